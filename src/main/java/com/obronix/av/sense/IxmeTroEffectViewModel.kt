/*
 * Backs an effects panel by holding one state flow per effect category, the current tab and the
 * selected item, and sending user actions to the apply functions in a coroutine. Each category
 * list is loaded from IxmeTroRepositoryImpl on the first visit to its tab, mapped into UI models
 * and published to its flow. After a load, the code re-selects the tab so the selection and flags
 * reflect the new list. updateSelection must run before updateFlags, because the flags read the
 * item that updateSelection picks. The license is activated through the same repository, and the
 * beauty proxy is cleared when the view model is cleared.
 */
package com.obronix.av.sense

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import app.beauty.model.AvatarItem
import app.beauty.model.BaseEffectUiModel
import app.beauty.model.BeautyItem
import app.beauty.model.IxmeTroBeautyUiModel
import app.beauty.model.IxmeTroFilterItem
import app.beauty.model.IxmeTroFilterUiModel
import app.beauty.model.IxmeTroPartialMakeupItem
import app.beauty.model.IxmeTroPartialMakeupSubUiModel
import app.beauty.model.IxmeTroPartialMakeupUiModel
import app.beauty.model.IxmeTroStickerUiModel
import app.beauty.model.IxmeTroStyleMakeupItem
import app.beauty.model.IxmeTroStyleMakeupUiModel
import app.beauty.model.IxmeTroEffectTabItem
import app.effect2.hasSelectedEffect
import app.log.LogHub
import app.ixmetro.IxmeTroState
import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel
import com.obronix.av.sense.bean.IxmeTroEffectType
import com.obronix.av.sense.module.IxmeTroRepositoryImpl
import com.ixmetro.proxy.BeautyProxy
import com.ixmetro.proxy.IxmeTroEffectProxy
import beauty.SenseMeEngine
import com.obronix.av.sense.module.IxmeTroDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class IxmeTroEffectViewModel
    constructor(
        internal val ixmeTroEffectProxy: BeautyProxy,
        internal val ixmeTroRepository: IxmeTroRepositoryImpl,
    ) : BaseChatRoomViewModel() {
        // The room's activity builds it by viewModels(): the proxy on the beauty engine, the
        // repository on its data source.
        constructor() : this(IxmeTroEffectProxy(SenseMeEngine), IxmeTroRepositoryImpl(IxmeTroDataSource()))

        // Each category uses a mutable internal flow, written here and by the apply functions that
        // receive this view model, and a read-only view for the UI. Every list starts empty, and
        // the tab-selection checks treat an empty list as not yet loaded.
        internal val tabState = MutableStateFlow<List<IxmeTroEffectTabItem>>(emptyList())
        val tabFlow = tabState.asStateFlow()

        internal val avatarState = MutableStateFlow<List<AvatarItem>>(emptyList())
        val avatarFlow = avatarState.asStateFlow()

        internal val stickerState = MutableStateFlow<List<IxmeTroStickerUiModel>>(emptyList())
        val stickerFlow = stickerState.asStateFlow()

        internal val beautyState = MutableStateFlow<List<IxmeTroBeautyUiModel>>(emptyList())
        val beautyFlow = beautyState.asStateFlow()

        internal val filterState = MutableStateFlow<List<IxmeTroFilterUiModel>>(emptyList())
        val filterFlow = filterState.asStateFlow()

        internal val partialMakeupState = MutableStateFlow<List<IxmeTroPartialMakeupUiModel>>(emptyList())
        val partialMakeupFlow = partialMakeupState.asStateFlow()

        internal val styleMakeupState = MutableStateFlow<List<IxmeTroStyleMakeupUiModel>>(emptyList())
        val styleMakeupFlow = styleMakeupState.asStateFlow()

        // Null until the first tab is chosen. While it is null, updateSelection leaves the
        // selected item unchanged, and fetchBaseBeauties may pick the Beauty tab by itself.
        val currentTabState = MutableStateFlow<IxmeTroEffectTabItem?>(null)
        val currentTabFlow = currentTabState.asStateFlow()

        // Always holds the selected entry of the current tab's list, or null when that list has
        // none selected, so resetting and the flag logic act on the visible tab.
        val selectedItemState = MutableStateFlow<BaseEffectUiModel?>(null)
        val currentModelFlow = selectedItemState.asStateFlow()

        // True when the current item differs from the first entry of its category list; UI
        // observers read it through anyAdjustedFlow.
        val anyAdjustedState = MutableStateFlow(false)
        val anyAdjustedFlow = anyAdjustedState.asStateFlow()

        // Set only in updateFlags and equal to the style-makeup part of anyAdjustedState.
        val styleFilterActiveState = MutableStateFlow(false)
        val styleFilterActiveFlow = styleFilterActiveState.asStateFlow()

        // True only while the current tab's type is Beauty, and set every time a tab is selected.
        val beautyTabState = MutableStateFlow(false)
        val beautyTabFlow = beautyTabState.asStateFlow()

        fun setIxmeTroEffect(model: BaseEffectUiModel) {
            viewModelScope.launch {
                applyIxmeTroEffect(model, this@IxmeTroEffectViewModel)
            }
            // These run as soon as the launch returns and do not wait for applyIxmeTroEffect to
            // finish, so they may read lists the effect call has not updated yet.
            updateSelection()
            updateFlags()
        }

        // The tab is stored first, so updateSelection and updateFlags read the new tab's list
        // rather than the previous one.
        fun selectTab(tab: IxmeTroEffectTabItem) {
            currentTabState.value = tab
            beautyTabState.value = currentTabFlow.value?.resType == IxmeTroEffectType.Beauty
            updateSelection()
            updateFlags()
            when (tab.resType) {
                IxmeTroEffectType.Beauty -> {
                    // Each fetch runs only when its list has not been loaded, so moving between
                    // tabs does not request the repository again. The Sticker and Avatar tabs
                    // start no fetch here.
                    if (beautyFlow.value.isEmpty()) {
                        fetchBaseBeauties()
                    }
                }

                IxmeTroEffectType.Filter -> {
                    // Refetch unless some item other than id 12001 is loaded
                    if (filterFlow.value.all { it.id == 12001 }) {
                        // all on an empty list returns true, so a filter list that has never been
                        // loaded is also fetched.
                        fetchFilters()
                    }
                }

                IxmeTroEffectType.Sticker -> {
                }

                IxmeTroEffectType.PartialMakeup -> {
                    if (partialMakeupFlow.value.isEmpty()) {
                        fetchPartialMakeup()
                    }
                }

                IxmeTroEffectType.StyleMakeup -> {
                    if (styleMakeupFlow.value.isEmpty()) {
                        fetchStyleMakeup()
                    }
                }

                IxmeTroEffectType.Avatar -> {
                }
            }
        }

        // Does nothing when no item is selected, so a reset always targets the item of the current
        // tab.
        fun resetIxmeTroEffect() {
            val model = currentModelFlow.value ?: return
            viewModelScope.launch {
                applyResetIxmeTroEffect(model, this@IxmeTroEffectViewModel)
            }
        }

        // Only starts the apply call and does not refresh the selection or the flags itself.
        fun setIxmeTroEffectStrength(
            model: BaseEffectUiModel,
            strength: Float,
        ) {
            viewModelScope.launch {
                applyIxmeTroEffectStrength(model, this@IxmeTroEffectViewModel, strength)
            }
        }

        fun setIxmeTroStyleMakeupFilterStrength(
            model: IxmeTroStyleMakeupUiModel,
            strength: Float,
        ) {
            viewModelScope.launch {
                applyIxmeTroStyleMakeupFilterStrength(model, this@IxmeTroEffectViewModel, strength)
            }
        }

        // The first entry of each list acts as the baseline: a category counts as adjusted only
        // while its tab is open, the selected model has the same type, and that first entry is not
        // selected. Example: tab Filter, model of type Filter, filters [A unselected, B selected],
        // so filter is true and anyAdjustedState becomes true. An empty list also gives true,
        // because firstOrNull returns null and null != true.
        fun updateFlags() {
            val tab = currentTabFlow.value
            val model = currentModelFlow.value
            val beauty =
                tab?.resType == IxmeTroEffectType.Beauty &&
                    model?.ixmeTroEffectType == IxmeTroEffectType.Beauty &&
                    beautyFlow.value.firstOrNull()?.isSelected != true

            val filter =
                tab?.resType == IxmeTroEffectType.Filter &&
                    model?.ixmeTroEffectType == IxmeTroEffectType.Filter &&
                    filterFlow.value.firstOrNull()?.isSelected != true

            // Partial makeup does not check the tab or a baseline entry. It is adjusted only when
            // the model is a sub-item that is selected and whose disableEffect is false; any other
            // model type makes partial false.
            val partialMakeup = model as? IxmeTroPartialMakeupSubUiModel
            val partial =
                model?.ixmeTroEffectType == IxmeTroEffectType.PartialMakeup && partialMakeup?.isSelected == true &&
                    partialMakeup.disableEffect == false

            val styleMakeup =
                tab?.resType == IxmeTroEffectType.StyleMakeup &&
                    model?.ixmeTroEffectType == IxmeTroEffectType.StyleMakeup &&
                    styleMakeupFlow.value.firstOrNull()?.isSelected != true

            anyAdjustedState.value = beauty || filter || partial || styleMakeup
            styleFilterActiveState.value = styleMakeup
        }

        // Chooses the first item marked isSelected in the list of the current tab's type, and
        // stores null when none is marked.
        fun updateSelection() {
            when (currentTabFlow.value?.resType) {
                IxmeTroEffectType.Beauty -> {
                    selectedItemState.value =
                        beautyFlow.value.firstOrNull { it.isSelected }
                }

                IxmeTroEffectType.Filter -> {
                    selectedItemState.value =
                        filterFlow.value.firstOrNull { it.isSelected }
                }

                IxmeTroEffectType.Sticker -> {
                    selectedItemState.value =
                        stickerFlow.value.firstOrNull { it.isSelected }
                }

                IxmeTroEffectType.Avatar -> {
                    selectedItemState.value =
                        avatarFlow.value.firstOrNull { it.isSelected }
                }

                IxmeTroEffectType.PartialMakeup -> {
                    selectedItemState.value =
                        partialMakeupFlow.value.asSequence().flatMap {
                            it.spotList
                        }.firstOrNull { it.isSelected }
                }

                IxmeTroEffectType.StyleMakeup -> {
                    selectedItemState.value =
                        styleMakeupFlow.value.firstOrNull { it.isSelected }
                }

                else -> {
                }
            }
        }

        override fun onCleared() {
            ixmeTroEffectProxy.clear()
        }

        // Loads the base beauty items, maps them into UI models and publishes them. On an empty
        // result it only logs, leaving the list empty so the next Beauty tab selection tries
        // again.
        internal fun fetchBaseBeauties() {
            viewModelScope.launch {
                val result = ixmeTroRepository.fetchResource(IxmeTroEffectType.Beauty)
                if (result.isEmpty()) {
                    LogHub.getPaymentLog().error("获取商汤基础美颜参数失败, result = $result")
                    return@launch
                }
                var models =
                    result
                        .filterIsInstance<BeautyItem>()
                        .map {
                            IxmeTroBeautyUiModel(
                                ixmeTroEffectType = it.ixmeTroEffectType,
                                name = it.name,
                                imageUrl = it.imageUrl,
                                imageResId = it.imageResId,
                                isSelected = it.isSelected,
                                isEnable = true,
                                type = it.type,
                                mode = it.mode,
                                desc = it.desc,
                                strength = it.strength,
                                supportedNegativeStrength = it.supportedNegativeStrength,
                                noCheckImageResId = it.noCheckImageResId,
                            )
                        }.toMutableList()
                // When the item of type -1 arrives selected, every item is cleared and only the
                // type -1 item stays enabled. Example: [type -1 selected, type 3 strength 0.5]
                // becomes [type -1 unselected, enabled, 0F] and [type 3 unselected, disabled, 0F].
                val noneItem = models.firstOrNull { it.type == -1 }
                if (noneItem?.isSelected == true) {
                    models =
                        models
                            .map {
                                it.copy(isSelected = false, isEnable = it.type == -1, strength = 0F)
                            }.toMutableList()
                }
                beautyState.value = models
                // Opens the Beauty tab only if no tab has been chosen yet. selectTab then finds
                // the list non-empty and does not fetch again.
                if (currentTabFlow.value == null && models.isNotEmpty()) {
                    tabFlow.value.firstOrNull { it.resType == IxmeTroEffectType.Beauty }?.let {
                        selectTab(it)
                    }
                }
            }
        }

        // Loads filters into UI models with isDownloading reset to false and isEnable set to true.
        // On an empty result it logs and leaves the list unchanged.
        internal fun fetchFilters() {
            viewModelScope.launch {
                val result = ixmeTroRepository.fetchResource(IxmeTroEffectType.Filter)
                if (result.isEmpty()) {
                    LogHub.getPaymentLog().error("获取商汤滤镜失败, result = $result")
                    return@launch
                }
                val models =
                    result
                        .filterIsInstance<IxmeTroFilterItem>()
                        .map {
                            IxmeTroFilterUiModel(
                                strength = it.strength,
                                id = it.id,
                                imageResId = it.imageResId,
                                ixmeTroEffectType = it.ixmeTroEffectType,
                                name = it.name,
                                imageUrl = it.imageUrl,
                                resource = it.resource,
                                md5 = it.md5,
                                isSelected = it.isSelected,
                                isEnable = true,
                                isDownloaded = it.isDownloaded,
                                isDownloading = false,
                            )
                        }.toMutableList()
                filterState.value = models
                // Re-selects the Filter tab only if it is still the current tab, so
                // updateSelection and updateFlags see the newly loaded list. If the user has moved
                // to another tab, only the list is replaced.
                if (currentTabFlow.value?.resType == IxmeTroEffectType.Filter && models.isNotEmpty()) {
                    tabFlow.value.firstOrNull { it.resType == IxmeTroEffectType.Filter }?.let {
                        selectTab(it)
                    }
                }
            }
        }

        // Builds a two-level model: each group's spots become sub-models with isDownloading false
        // and isEnable true, wrapped in a group model that keeps the group's own name and
        // selection.
        internal fun fetchPartialMakeup() {
            viewModelScope.launch {
                val result = ixmeTroRepository.fetchResource(IxmeTroEffectType.PartialMakeup)
                if (result.isEmpty()) {
                    LogHub.getPaymentLog().error("获取商汤贴纸失败, result = $result")
                    return@launch
                }
                val models =
                    result
                        .filterIsInstance<IxmeTroPartialMakeupItem>()
                        .map { makeupItem ->
                            val subItems =
                                makeupItem.spotList.map {
                                    IxmeTroPartialMakeupSubUiModel(
                                        ixmeTroEffectType = it.ixmeTroEffectType,
                                        name = it.name,
                                        imageUrl = it.imageUrl,
                                        isSelected = it.isSelected,
                                        isEnable = true,
                                        isDownloaded = it.isDownloaded,
                                        isDownloading = false,
                                        id = it.id,
                                        type = it.type,
                                        resource = it.resource,
                                        md5 = it.md5,
                                        makeupStrength = it.makeupStrength,
                                        disableEffect = it.disableEffect,
                                    )
                                }
                            IxmeTroPartialMakeupUiModel(
                                ixmeTroEffectType = makeupItem.ixmeTroEffectType,
                                name = makeupItem.name,
                                spotList = subItems,
                                isSelected = makeupItem.isSelected,
                            )
                        }.toMutableList()
                partialMakeupState.value = models
                // Same re-selection step as for filters, applied to the PartialMakeup tab.
                if (currentTabFlow.value?.resType == IxmeTroEffectType.PartialMakeup && models.isNotEmpty()) {
                    tabFlow.value.firstOrNull { it.resType == IxmeTroEffectType.PartialMakeup }?.let {
                        selectTab(it)
                    }
                }
            }
        }

        // Loads style makeups, keeping both the makeup and the filter strength of each item; an
        // empty result only logs.
        internal fun fetchStyleMakeup() {
            viewModelScope.launch {
                val result = ixmeTroRepository.fetchResource(IxmeTroEffectType.StyleMakeup)
                if (result.isEmpty()) {
                    LogHub.getPaymentLog().error("获取商汤贴纸失败, result = $result")
                    return@launch
                }
                val models =
                    result
                        .filterIsInstance<IxmeTroStyleMakeupItem>()
                        .map {
                            IxmeTroStyleMakeupUiModel(
                                ixmeTroEffectType = it.ixmeTroEffectType,
                                name = it.name,
                                imageUrl = it.imageUrl,
                                isSelected = it.isSelected,
                                isEnable = true,
                                isDownloaded = it.isDownloaded,
                                isDownloading = false,
                                id = it.id,
                                resource = it.resource,
                                md5 = it.md5,
                                makeupStrength = it.makeupStrength,
                                filterStrength = it.filterStrength,
                                disableEffect = it.disableEffect,
                            )
                        }.toMutableList()
                styleMakeupState.value = models
                // Same re-selection step as for filters, applied to the StyleMakeup tab.
                if (currentTabFlow.value?.resType == IxmeTroEffectType.StyleMakeup && models.isNotEmpty()) {
                    tabFlow.value.firstOrNull { it.resType == IxmeTroEffectType.StyleMakeup }?.let {
                        selectTab(it)
                    }
                }
            }
        }

        // Does nothing when IxmeTroState already reports initialization; otherwise fetches license
        // info in a coroutine and starts activation.
        fun initIxmeTroLic() {
            if (IxmeTroState.isInitialized) {
                LogHub.getPaymentLog().info("商汤 SDK 已激活")
                return
            }
            viewModelScope.launch {
                LogHub.getPaymentLog().info("fetchIxmeTroLic start")
                val license = ixmeTroRepository.source.fetchLicense()
                // With an empty URL, activation is still called, with empty URL and md5 and the
                // last argument set to true. With a URL, the fetched URL and md5 are passed with
                // the last argument set to false.
                if (license.url.isEmpty()) {
                    LogHub.getPaymentLog().info("获取商汤证书信息失败, 使用本地证书激活")
                    ixmeTroRepository.activateLicense("", "", true)
                    return@launch
                }
                LogHub.getPaymentLog().info("获取商汤证书信息成功, 开始证书激活")
                ixmeTroRepository.activateLicense(license.url, license.md5, false)
            }
        }

        // Checks every effect type against the proxy's current items, returning true at the first
        // type with a selected effect. Types are checked in entries order, and each checked type
        // is logged. It returns false when no type matches, and also when the item map is empty.
        fun isBeautyEnabled(): Boolean {
            val members = ixmeTroEffectProxy.getItemMap().values.toList()
            IxmeTroEffectType.entries.forEach {
                val result = hasSelectedEffect(members, it)
                LogHub.getMainLog().debug("beautyEnable: $it $result")
                if (result) {
                    return true
                }
            }
            return false
        }
    }
