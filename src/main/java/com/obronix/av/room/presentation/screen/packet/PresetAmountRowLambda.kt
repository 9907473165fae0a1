/*
 * Fills a lazy list with one PacketStageItem for each entry of uiState.luckGayList. It renders the
 * same item type as the coin row but reads a different list.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

class PresetAmountRowLambda(
    private val uiState: CreatePacketDialogViewModel.UiState,
    private val spacing: Float,
    private val viewModel: CreatePacketDialogViewModel,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // The state was captured at construction, so a new UiState needs a new instance.
        val items = uiState.luckGayList
        listScope.itemsIndexed(items) { _, item ->
            PacketStageItem(item, spacing, viewModel)
        }
    }

}
