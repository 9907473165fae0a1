package com.obronix.av.sense

import app.beauty.model.AvatarItem
import app.beauty.model.BaseEffectUiModel
import app.beauty.model.BeautyUiModel
import app.beauty.model.FilterItem
import app.beauty.model.FilterUiModel
import app.beauty.model.PartialMakeupSubItem
import app.beauty.model.IxmeTroAvatarItem
import app.beauty.model.IxmeTroPartialMakeupSubUiModel
import app.beauty.model.IxmeTroStickerItem
import app.beauty.model.IxmeTroStickerUiModel
import app.beauty.model.IxmeTroStyleMakeupItem
import app.beauty.model.IxmeTroStyleMakeupUiModel
import app.codes.PayloadBase
import app.tracking.LiveRoomStats
import com.obronix.av.sense.bean.IxmeTroEffectType
import com.synomex.base.ext.withIoContext

/**
 * Dispatches on the model type. Each branch first marks the item selected. It then removes the
 * effect for a disabling item, applies an already downloaded one, or marks it downloading, fetches
 * it through the repository and writes the result back into the list.
 */
internal suspend fun IxmeTroEffectViewModel.applyIxmeTroEffectModel(model: BaseEffectUiModel) {
    when (model) {
        is BeautyUiModel -> {
            // The row with id -1 switches the whole beauty set on or off. Each toggle reports a
            // session event before any state changes.
            if (model.id == -1) {
                LiveRoomStats.report(
                    PayloadBase.SessionEvent(
                        15,
                        requireAVRoom().getRoomSession().liveSessionId,
                        requireAVRoom().getRoomId()
                    )
                )
                if (model.isSelected) {
                    // Selects by position, not by id: the row at index 1 becomes selected and
                    // every row is enabled. With fewer than two rows, nothing ends up selected.
                    beautyState.value.mapIndexed { index, beautyItem ->
                        beautyItem.copy(
                            isSelected = index == 1,
                            isEnable = true
                        )
                    }.also {
                        beautyState.value = it
                    }
                    // Effect and repository calls run inside withIoContext, while state updates
                    // stay on the caller's context.
                    withIoContext {
                        effectProxy.updateOpenLevel()
                        repository.setBeautyForValue(type = BEAUTY_OPEN)
                    }
                } else {
                    // Turning the -1 row off leaves it as the only selected and enabled row, so
                    // every other beauty row is disabled.
                    beautyState.value.map { beauty ->
                        beauty.copy(
                            isSelected = beauty.id == -1,
                            isEnable = beauty.id == -1
                        )
                    }.also { beautyState.value = it }
                    withIoContext {
                        effectProxy.updateOpenLevel()
                        repository.setBeautyForValue(type = BEAUTY_CLOSE)
                    }
                }
            } else {
                val everyday =
                    beautyState.value.firstOrNull { it.id == -1 }
                // Single beauty items apply only while the id -1 row is not selected. When it is
                // selected, the click changes neither state nor effect. A list with no -1 row
                // gives null, and the click goes through.
                if (everyday?.isSelected != true) {
                    beautyState.value.map { beauty ->
                        beauty.copy(
                            isSelected = beauty.id == model.id,
                            isEnable = true
                        )
                    }.also { beautyState.updateAll(it) }
                    withIoContext {
                        effectProxy.setBeautyValueById(model.itemId, model.strength)
                        repository.saveCurrentBeautyItem(model)
                    }
                }
            }
        }

        is FilterItem -> {
            // Selection changes before any download, so it is kept even when the download below
            // returns null.
            filterState.value.map {
                val isClick = it.id == model.id
                it.copy(
                    isSelected = isClick,
                )
            }.also {
                filterState.updateAll(it)
            }
            // Id 12001 removes the filter instead of applying one. It also records that the
            // original filter is in use and resets the beauty face sticker.
            if (model.id == 12001) {
                withIoContext {
                    effectProxy.removeEffectItem(IxmeTroEffectType.Filter)
                    repository.setHasOriginalFilterEffect()
                    resetBeautyFaceSticker()
                }
                return
            }
            if (model.isDownloaded) {
                withIoContext {
                    effectProxy.setFilterEffect(model.id, model = model)
                    // Applying a downloaded filter also removes any sticker effect.
                    effectProxy.removeEffectItem(IxmeTroEffectType.Sticker)
                    repository.saveCurrentFilterItem(model)
                }
                return
            }
            // Keeps the other rows' isDownloading flags, so several filters can show as
            // downloading at once.
            filterState.value.map {
                val isClick = it.id == model.id
                it.copy(
                    isDownloading = isClick || it.isDownloading,
                )
            }.also {
                filterState.value = it
            }
            val fileEntity = repository.applyEffect(
                FilterUiModel(
                    model.effectType,
                    model.effectId,
                    model.name,
                    model.resource,
                    model.icon,
                    model.url,
                    model.level,
                    model.strength,
                    model.enabled
                )
            )
            // A null result ends the branch. Only this row's downloading flag is cleared, and
            // other rows still downloading keep theirs.
            if (fileEntity == null) {
                filterState.value.map {
                    val isClick = it.id == model.id
                    it.copy(
                        isDownloading = !isClick && it.isDownloading,
                    )
                }.also {
                    filterState.updateAll(it)
                }
                return
            }
            // A result that is not a FilterUiModel counts as downloaded.
            val downloaded = (fileEntity as? FilterUiModel)?.isDownloaded ?: true
            // A newly downloaded filter moves the style makeup selection back to the rows with
            // disableEffect. The already-downloaded path above does not do this.
            styleMakeupFlow.value.map {
                it.copy(
                    isSelected = run {
                        it.disableEffect
                    },
                )
            }.also {
                styleMakeupState.value = it
            }
            filterState.value.map {
                val isClick = it.id == model.id
                it.copy(
                    isSelected = isClick,
                    isDownloading = !isClick && it.isDownloading,
                    resource = if (isClick) fileEntity.resource else it.resource,
                    isDownloaded = downloaded.takeIf { isClick } ?: it.isDownloaded,
                )
            }.also {
                filterState.updateAll(it)
            }
        }

        is IxmeTroStickerItem -> {
            stickerState.value.map {
                val isClick = it.itemId == model.itemId
                it.copy(
                    isSelected = isClick,
                )
            }.also {
                stickerState.updateAll(it)
            }
            // Id 11001 removes the sticker instead of applying one.
            if (model.itemId == 11001) {
                withIoContext {
                    effectProxy.removeEffectItem(IxmeTroEffectType.Sticker)
                }
                return
            }
            if (model.isDownloaded) {
                withIoContext {
                    effectProxy.setStickerEffect(
                        model.itemId,
                        model.resource
                    )
                    repository.saveCurrentStickerItem(model)
                }
                return
            }

            stickerState.value.map {
                val isClick = it.itemId == model.itemId
                it.copy(
                    isDownloading = isClick || it.isDownloading,
                )
            }.also {
                stickerState.updateAll(it)
            }
            val fileEntity = repository.applyEffect(
                IxmeTroStickerUiModel(
                    model.effectType,
                    model.name,
                    model.level,
                    model.resource,
                    model.icon,
                    model.url,
                    model.effectId,
                    model.strength,
                    model.enabled,
                    false
                )
            )
            if (fileEntity == null) {
                stickerState.value.map {
                    val isClick = it.itemId == model.itemId
                    it.copy(
                        isDownloading = !isClick && it.isDownloading,
                    )
                }.also {
                    stickerState.updateAll(it)
                }
                return
            }
            stickerState.value.map {
                val isClick = it.itemId == model.itemId
                it.copy(
                    isSelected = isClick,
                    isDownloaded = it.isDownloaded || isClick,
                    isDownloading = !isClick && it.isDownloading,
                    resource = if (isClick) fileEntity.resource else it.resource
                )
            }.also {
                stickerState.updateAll(it)
            }
        }

        is IxmeTroAvatarItem -> {
            avatarState.value.map {
                val isClick = it.itemId == model.itemId
                it.copy(
                    isSelected = isClick,
                )
            }.also {
                avatarState.updateAll(it)
            }
            // Id 10001 removes the avatar instead of applying one.
            if (model.itemId == 10001) {
                withIoContext {
                    effectProxy.removeEffectItem(IxmeTroEffectType.Avatar)
                }
                return
            }

            if (model.isDownloaded) {
                withIoContext {
                    effectProxy.setAvatarEffect(
                        model.itemId,
                        model.resource
                    )
                    repository.saveCurrentAvatarItem(model)
                }
                return
            }

            avatarState.value.map {
                val isClick = it.itemId == model.itemId
                it.copy(
                    isDownloading = isClick || it.isDownloading,
                )
            }.also {
                avatarState.updateAll(it)
            }
            val fileEntity = repository.applyEffect(
                AvatarItem(
                    model.effectType,
                    model.name,
                    model.level,
                    model.resource,
                    model.icon,
                    model.url,
                    model.effectId,
                    model.strength,
                    model.enabled,
                    false
                )
            )
            if (fileEntity == null) {
                avatarState.value.map {
                    val isClick = it.itemId == model.itemId
                    it.copy(
                        isDownloading = !isClick && it.isDownloading,
                    )
                }.also {
                    avatarState.value = it
                }
                return
            }
            avatarState.value.map {
                val isClick = it.itemId == model.itemId
                it.copy(
                    isSelected = isClick,
                    isDownloaded = it.isDownloaded || isClick,
                    isDownloading = !isClick && it.isDownloading,
                    resource = if (isClick) fileEntity.resource else it.resource
                )
            }.also {
                avatarState.value = it
            }
        }

        is IxmeTroStyleMakeupItem -> {
            styleMakeupFlow.value.map {
                it.copy(
                    isSelected = it.styleId == model.styleId,
                )
            }.also {
                styleMakeupState.value = it
            }
            if (model.disableEffect) {
                effectProxy.removeStyleMakeup()
                return
            }
            if (model.isDownloaded) {
                withIoContext {
                    effectProxy.setStyleMakeupEffect(model.styleId, model.resource)
                    repository.saveCurrentStyleMakeup(model)
                }
                return
            }
            // Unlike the other lists, this clears isDownloading on every other style, so only one
            // style shows as downloading.
            styleMakeupFlow.value.map {
                it.copy(
                    isDownloading = it.styleId == model.styleId,
                )
            }.also {
                styleMakeupState.value = it
            }
            val fileEntity = repository.applyEffect(
                IxmeTroStyleMakeupUiModel(
                    model.effectType,
                    model.name,
                    model.effectId,
                    model.resource,
                    model.icon,
                    model.url,
                    model.makeupStrength,
                    model.disableEffect,
                    model.filterStrength,
                    model.isDefault,
                    model.isLocked
                )
            )
            if (fileEntity == null) {
                styleMakeupFlow.value.map {
                    val isClick = it.styleId == model.styleId
                    it.copy(
                        isDownloading = !isClick && it.isDownloading,
                    )
                }.also {
                    styleMakeupState.value = it
                }
                return
            }

            val downloaded =
                (fileEntity as? IxmeTroStyleMakeupUiModel)?.isDownloaded
                    ?: true

            styleMakeupFlow.value.map {
                val isClick = it.styleId == model.styleId
                it.copy(
                    isSelected = isClick,
                    isDownloaded = downloaded.takeIf { isClick } ?: it.isDownloaded,
                    isDownloading = !isClick && it.isDownloading,
                    resource = if (isClick) fileEntity.resource else it.resource,
                )
            }.also {
                styleMakeupState.value = it
            }
            // A downloaded style resets the filter selection to id 12001 and each partial makeup
            // sublist to its disableEffect item, so style makeup is shown on its own.
            filterFlow.value.map {
                it.copy(
                    isSelected = it.id == 12001,
                )
            }.also {
                filterState.value = it
            }
            partialMakeupFlow.value.map { subList ->
                subList.copy(
                    itemList = subList.itemList.map {
                        it.copy(
                            isSelected = it.disableEffect,
                        )
                    }
                )
            }.also { list ->
                partialMakeupState.value = list
            }
        }

        is PartialMakeupSubItem -> {
            // Only the sublist containing the clicked item changes its selection. Other sublists
            // keep theirs, so each sublist holds its own choice.
            partialMakeupFlow.value.map { subList ->
                if (subList.itemList.any { it.itemId == model.itemId }) {
                    subList.copy(
                        itemList = subList.itemList.map {
                            it.copy(
                                isSelected = it.itemId == model.itemId,
                            )
                        }
                    )
                } else {
                    subList
                }
            }.also { list ->
                partialMakeupState.value = list
            }
            if (model.disableEffect) {
                // Removes the effect by the item's type rather than by its id.
                effectProxy.removeEffectItem(model.itemType)
                return
            }
            if (model.isDownloaded) {
                withIoContext {
                    effectProxy.setItemEffect(model.itemId, model.resource)
                    repository.saveCurrentPartialMakeup(model)
                }
                return
            }

            // Sets isDownloading only on the clicked item across all sublists and clears it
            // everywhere else.
            partialMakeupFlow.value.map { subList ->
                subList.copy(
                    itemList = subList.itemList.map {
                        it.copy(
                            isDownloading = it.itemId == model.itemId,
                        )
                    }
                )
            }.also { list ->
                partialMakeupState.value = list
            }
            val fileEntity = repository.applyEffect(
                IxmeTroPartialMakeupSubUiModel(
                    model.makeupStrength,
                    model.effectId,
                    model.itemType,
                    model.effectType,
                    model.name,
                    model.resource,
                    model.icon,
                    model.url,
                    model.disableEffect,
                    model.isDefault,
                    model.isLocked
                )
            )
            if (fileEntity == null) {
                partialMakeupFlow.value.map { subList ->
                    subList.copy(
                        itemList = subList.itemList.map {
                            val isClick = it.itemId == model.itemId
                            it.copy(
                                isDownloading = !isClick && it.isDownloading,
                            )
                        }
                    )
                }.also { list ->
                    partialMakeupState.value = list
                }
                return
            }
            // A downloaded partial makeup item moves the style makeup selection back to the
            // disableEffect rows.
            styleMakeupFlow.value.map {
                it.copy(
                    isSelected = it.disableEffect,
                )
            }.also {
                styleMakeupState.value = it
            }

            val downloaded =
                (fileEntity as? IxmeTroPartialMakeupSubUiModel)?.downloaded ?: true

            partialMakeupFlow.value.map { subList ->
                subList.copy(
                    itemList = subList.itemList.map {
                        val isClick = it.itemId == model.itemId
                        it.copy(
                            isDownloaded = downloaded.takeIf { isClick } ?: it.isDownloaded,
                            isDownloading = !isClick && it.isDownloading,
                            resource = if (fileEntity.id == it.itemId) fileEntity.resource
                            else it.resource,
                        )
                    }
                )
            }.also { list ->
                partialMakeupState.value = list
            }
        }
    }
}
