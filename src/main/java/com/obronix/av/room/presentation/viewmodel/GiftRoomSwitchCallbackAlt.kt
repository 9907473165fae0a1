/*
 * Subscribes a GiftViewModel to RoomManager2's gift panel configs. Each non-null config is stored
 * in _giftPanelConfig, and four header buttons are hidden when the config has no header feature
 * entries.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.room.state.RoomManager2

class GiftRoomSwitchCallbackAlt(
    private val viewModel: GiftViewModel,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val manager2 = p1 as RoomManager2
        viewModel.addJob(
            manager2.giftPanelConfigs().onEach { giftPanel ->
                val panelInfo = giftPanel ?: return@onEach
                // The compare-and-set loop retries until its own write succeeds, so the stored
                // value ends as panelInfo even if another writer changes it in between.
                do {
                    val prev = viewModel._giftPanelConfig.value
                    val next = panelInfo
                } while (!viewModel._giftPanelConfig.compareAndSet(prev, next))
                if (panelInfo.getHeaderFeatureEntries().isEmpty()) {
                    viewModel.updateOpenOtherMeetCardButtonVisible(false)
                    viewModel.updateStarMusicButtonVisible(false)
                    viewModel.updateDeclarationButtonVisible(false)
                    with(viewModel) { updateTreasureTabVisible(false) }
                }
            }.launchIn(viewModel.viewModelScope),
        )
        return Unit
    }
}
