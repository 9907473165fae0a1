/*
 * UI state for the gift panel: either hidden, or shown with the chosen count, gift, selected seat
 * users, room session and combo timing values.
 */
package app.gift

import app.gift2.GiftListItem
import app.gift2.SeatUsers
import com.synomex.protobuf.LiveRoomSession

sealed class GiftPanelState {
    data object Hide : GiftPanelState()
    data class Show(
        val count: Int,
        val giftState: GiftListItem,
        val seatSelectedState: SeatUsers,
        val roomSession: LiveRoomSession,
        val comboDuration: Int,
        val comboKey: Int,
        val comboStartTime: Long
    ) : GiftPanelState()
}
