/*
 * Handles a click on a chat room profile by sending two analytics reports built from the clicked
 * binding and the row's position.
 */
package com.synomex.feature.main.ui.social.widgets

import app.codes.GiftEventCode
import app.codes.HomeEvent
import app.codes.IntCode
import app.room.convert.ChatRoomItemUiModel
import app.room.convert.FeedItem
import app.tracking.LiveRoomStats
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

class RoomProfileClickHandler(
    private val socialSquareViewModel: SocialSquareViewModel,
    private val index: Int,
    private val item: FeedItem
) : (RoomProfileBinding) -> Unit {

    override fun invoke(it: RoomProfileBinding) {
        // viewCount casts the stored item to ChatRoomItemUiModel, which holds for handlers made by
        // ChatRoomPagingItems, and certification is true only when redStatus equals 1; position is
        // the row index as text, so 3 becomes "3".
        LiveRoomStats.reportButtonClick(
            HomeEvent.CylaRaItemClick(
                liveSessionId = it.liveSessionId.toString(),
                roomId = it.roomId.toString(),
                businessType = socialSquareViewModel.currentBusinessType(),
                position = index.toString(),
                ownerId = it.hostUid.toString(),
                viewCount = (item as ChatRoomItemUiModel).viewers.toString(),
                ownerCertificationStatus = it.redStatus == 1
            )
        )
        StatMtdClickUtils.report(
            GiftEventCode.ChatRoomItem, IntCode.ChatRoom, it.hostUid, 0, 20
        )
    }

}
