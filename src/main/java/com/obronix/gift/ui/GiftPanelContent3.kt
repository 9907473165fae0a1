/*
 * Chooses what the panel shows from the current selection. A plain gift shows the panel content
 * with a recharge action, and a backpack gift shows its expiry time.
 */
package com.obronix.gift.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.obronix.av.room.presentation.screen.packet.RechargeNavigationAction
import com.obronix.gift.ui.state.SelectedGiftState
import com.obronix.gift.viewmodel.GiftPanelViewModel
import kotlin.NoWhenBranchMatchedException
import app.gift.RoomSeatState

class GiftPanelContent3(
    private val viewModel: GiftPanelViewModel,
    private val roomInfo: RoomSeatState.SeatContent,
    private val context: Context,
    private val selectedState: MutableState<SelectedGiftState>
) : Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        i: Int
    ) {
        val selectedItem = selectedState.value
        when (selectedItem) {
            is SelectedGiftState.PlainGiftItem -> {
                // The balance is passed as null here, and recharge taps go to a
                // RechargeNavigationAction built from the context and the room.
                GiftPanelLayout.Content(
                    userBalance = null,
                    giftPanelViewModel = viewModel,
                    roomInfoLiveType = roomInfo.liveType,
                    onRechargeClick = RechargeNavigationAction(1, context, roomInfo)
                )
            }
            is SelectedGiftState.GiftBackpack -> {
                // Returns without drawing anything when the backpack item or its deadline is null.
                val expireTs = selectedItem.cartGift?.deadline ?: return
                // The deadline is treated as seconds and converted to milliseconds, so 90 becomes
                // 90000.
                GiftComposables.TimestampText(
                    modifier = null,
                    timeMillis = expireTs * 1000L
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
