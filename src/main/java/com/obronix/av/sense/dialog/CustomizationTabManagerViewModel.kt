/*
 * Renders the effect list for the current tab inside a pager page, choosing the item list and its
 * LazyListState from effectItem's resType. Each branch wraps onItemClick in its own adapter class
 * with its own integer. It keeps that adapter through composer.E() and composer.y() so later
 * passes reuse it, and passes it to BeautyList, or to PartialMakeupList for partial makeup. A
 * resType that matches no branch draws nothing.
 */
package com.obronix.av.sense.dialog

import app.tracking.EventCallbackLambda
import app.tracking.MixedActionLambda
import app.tracking.ParamOrActionHandler
import app.tracking.StatusCallbackLambda
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import app.beauty.model.AvatarItem
import app.beauty.model.BaseEffectUiModel
import app.beauty.model.BeautyUiModel
import app.beauty.model.FilterUiModel
import app.beauty.model.IxmeTroPartialMakeupUiModel
import app.beauty.model.IxmeTroStickerUiModel
import app.beauty.model.IxmeTroStyleMakeupUiModel
import app.beauty.model.TabItem
import com.obronix.av.room.presentation.screen.widget.CallbackAdapter
import com.obronix.av.room.presentation.screen.widget.LayoutCallbackSwitch
import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * Each effect type pairs its own LazyListState with its item list, so scroll position is held per
 * tab by whoever passes these states in, not shared between tabs.
 */
class CustomizationTabManagerViewModel(
    val effectItem: TabItem?,
    val beautyListState: LazyListState,
    val beautyItems: List<BeautyUiModel>,
    val onItemClick: Function1<BaseEffectUiModel, Unit>,
    val filterListState: LazyListState,
    val filterItems: List<FilterUiModel>,
    val stickerListState: LazyListState,
    val stickerItems: List<IxmeTroStickerUiModel>,
    val avatarListState: LazyListState,
    val avatarItems: List<AvatarItem>,
    val partialMakeupItems: List<IxmeTroPartialMakeupUiModel>,
    val partialMakeupListState: LazyListState,
    val styleMakeupListState: LazyListState,
    val styleMakeupItems: List<IxmeTroStyleMakeupUiModel>,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * The suppression covers casting the value from composer.E() to Function1<BaseEffectUiModel,
     * Unit> in every branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        // When effectItem is null, the Beauty branch is chosen.
        val selectedTab = effectItem?.resType ?: IxmeTroEffectType.Beauty
        val itemClick = onItemClick
        when (selectedTab) {
            IxmeTroEffectType.Beauty -> {
                composer.o(-2049816508)
                composer.o(-897404497)
                // Reuse the remembered click handler unless the callback changed
                val callbackChanged = composer.n(itemClick)
                var onClick = composer.E()
                // A new adapter is built and stored through composer.y when composer.n(itemClick)
                // is true or composer.E() returns Composer.Companion.b itself. Otherwise the
                // stored adapter is passed on, so its identity stays the same across passes.
                if (callbackChanged || onClick === Composer.Companion.b) {
                    onClick = MixedActionLambda(itemClick, 3)
                    composer.y(onClick)
                }
                composer.l()
                BeautyList(
                    beautyListState, beautyItems, onClick as Function1<BaseEffectUiModel, Unit>, composer, 0
                )
                composer.l()
            }

            IxmeTroEffectType.Filter -> {
                composer.o(-2049562711)
                composer.o(-897396465)
                // This branch follows the same rule as Beauty, with EventCallbackLambda(itemClick,
                // 6) as the adapter.
                val callbackChanged = composer.n(itemClick)
                var onClick = composer.E()
                if (callbackChanged || onClick === Composer.Companion.b) {
                    onClick = EventCallbackLambda(itemClick, 6)
                    composer.y(onClick)
                }
                composer.l()
                // Filter items share BeautyList with the beauty tab; only the state, the items and
                // the adapter differ.
                BeautyList(
                    filterListState, filterItems, onClick as Function1<BaseEffectUiModel, Unit>, composer, 0
                )
                composer.l()
            }

            IxmeTroEffectType.Sticker -> {
                composer.o(-2049312665)
                composer.o(-897388337)
                // The sticker and avatar branches repeat the pattern, using ParamOrActionHandler
                // with 5 and CallbackAdapter with 1.
                val callbackChanged = composer.n(itemClick)
                var onClick = composer.E()
                if (callbackChanged || onClick === Composer.Companion.b) {
                    onClick = ParamOrActionHandler(itemClick, 5)
                    composer.y(onClick)
                }
                composer.l()
                BeautyList(
                    stickerListState, stickerItems, onClick as Function1<BaseEffectUiModel, Unit>, composer, 0
                )
                composer.l()
            }

            IxmeTroEffectType.Avatar -> {
                composer.o(-2049061751)
                composer.o(-897380305)
                val callbackChanged = composer.n(itemClick)
                var onClick = composer.E()
                if (callbackChanged || onClick === Composer.Companion.b) {
                    onClick = CallbackAdapter(itemClick, 1)
                    composer.y(onClick)
                }
                composer.l()
                BeautyList(
                    avatarListState, avatarItems, onClick as Function1<BaseEffectUiModel, Unit>, composer, 0
                )
                composer.l()
            }

            IxmeTroEffectType.PartialMakeup -> {
                composer.o(-2048798623)
                // An empty partialMakeupItems list skips both the adapter and the list, leaving
                // the tab blank, while the outer composer.o(-2048798623) and composer.l() pair
                // still runs.
                if (partialMakeupItems.isNotEmpty()) {
                    composer.o(-897365833)
                    val callbackChanged = composer.n(itemClick)
                    var onClick = composer.E()
                    if (callbackChanged || onClick === Composer.Companion.b) {
                        onClick = StatusCallbackLambda(itemClick, 4)
                        composer.y(onClick)
                    }
                    composer.l()
                    PartialMakeupList(
                        partialMakeupListState, partialMakeupItems, onClick as Function1<BaseEffectUiModel, Unit>, composer, 0
                    )
                }
                composer.l()
            }

            IxmeTroEffectType.StyleMakeup -> {
                composer.o(-2048321223)
                composer.o(-897355921)
                val callbackChanged = composer.n(itemClick)
                var onClick = composer.E()
                if (callbackChanged || onClick === Composer.Companion.b) {
                    // Style makeup also goes through BeautyList, with
                    // LayoutCallbackSwitch(itemClick, 1) as its adapter.
                    onClick = LayoutCallbackSwitch(itemClick, 1)
                    composer.y(onClick)
                }
                composer.l()
                BeautyList(
                    styleMakeupListState, styleMakeupItems, onClick as Function1<BaseEffectUiModel, Unit>, composer, 0
                )
                composer.l()
            }
        }
    }
}
