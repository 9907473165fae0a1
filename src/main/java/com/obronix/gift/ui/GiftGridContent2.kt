/*
 * Fills a lazy grid with a header item and then one cell per gift. Each cell's highlight comes
 * from the seat state, and a tap passes that cell's gift to the click callback.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import app.gift.RoomSeatState.SeatContent
import com.obronix.grpc.model.room.cart.CartGiftInfoBinding
import com.obronix.grpc.model.room.gift.GiftInfoBinding

class GiftGridContent2(
    private val gifts: ArrayList<GiftInfoBinding>,
    private val headerContent: @Composable () -> Unit,
    private val cartGiftInfo: CartGiftInfoBinding,
    private val selectedPosition: Int,
    private val giftListState: SeatContent?,
    private val onGiftClick: (GiftInfoBinding) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.item {
            headerContent()
        }

        scope.items(
            items = gifts,
            key = { it.giftId ?: it.hashCode() }
        ) { gift ->
            val isCompleted = giftListState?.isCompleted == true
            // A null state or null seat list counts as not sent.
            val isSent = giftListState?.requestSeatList?.any { it.isOwner() } == true
            val isCompOrSend = (isCompleted || isSent)
            // After completion or sending, the highlight follows the cart's bound gift; otherwise
            // it follows position, e.g. selectedPosition 2 highlights the third gift.
            val selected = if (isCompOrSend) cartGiftInfo.bindGift == gift
            else selectedPosition == gifts.indexOf(gift)
            val bgEuiPath = if (gift.isTestAccountGift()) gift.bgEui else null
            GiftGridItem(
                info = gift,
                selected = selected,
                bgEuiPath = bgEuiPath,
                enabled = true,
                onClick = { onGiftClick(gift) }
            )
        }

    }
}
