/*
 * Reports a tap on a room row in two steps, in order: a home click event, then a click with fixed
 * codes keyed on the host. Room and session ids come from the tapped binding. The host id, viewer
 * count and red-envelope flag come from the captured item model, the tab comes from the social
 * view model, and the rank is the row index as text.
 */
package com.synomex.feature.main.ui.social.widgets

import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.codes.GiftEventCode
import app.codes.HomeEvent
import app.codes.IntCodeC
import app.room.convert.ChatRoomItemUiModel
import app.tracking.LiveRoomStats

// Reports a click on a room item
class RoomClickHandler(
    private val vm: SocialSquareViewModel,
    private val index: Int,
    private val item: ChatRoomItemUiModel
) : (RoomProfileBinding) -> Unit {
    override fun invoke(binding: RoomProfileBinding) {
        // When the item has no profile, hostId becomes the text "null" and isRedEnvelope is false,
        // because a null redStatus never equals 1.
        LiveRoomStats.reportButtonK(
            event = HomeEvent.CylaRaItemClick(
                liveSessionId = binding.liveSessionId.toString(),
                roomId = binding.roomId.toString(),
                builtinRoomId = vm.currentTab(),
                hostId = item.profile?.hostUid.toString(),
                rank = index.toString(),
                inroomusercnt = item.viewers.toString(),

                isRedEnvelope = item.profile?.redStatus == 1
            )
        )
        StatMtdClickUtils.reportClick(
            GiftEventCode.GiftEventCode7,
            IntCodeC.IntCodeCTwo,
            binding.hostUid,
            0,
            20
        )
    }
}
