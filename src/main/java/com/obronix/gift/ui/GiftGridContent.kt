/*
 * Fills a lazy grid with one giftItemContent cell per gift. The shared binding, the span and row
 * counts, the seat section and both callbacks are passed unchanged to every cell.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import app.gift.RoomSeatState
import com.obronix.av.room.presentation.screen.preapred.PreparedActionFunction
import com.obronix.grpc.model.room.gift.GiftInfoBinding

internal class GiftGridContent(private val items: List<GiftInfoBinding>, private val binding: GiftInfoBinding, private val spanCount: Int, private val rowCount: Int, private val giftSection: RoomSeatState.SeatContent, private val onGiftClick: (GiftInfoBinding) -> Unit, private val onGiftSelect: (GiftInfoBinding) -> Unit): (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Keys come from PreparedActionFunction(2). Lazy grids need each item's key to be unique
        // and throw on duplicates.
        scope.items(
            items,
            key = PreparedActionFunction(2)
        ) { gift ->
            giftItemContent(
                gift,
                binding,
                spanCount,
                rowCount,
                giftSection,
                onGiftClick,
                onGiftSelect
            )
        }
    }
}
