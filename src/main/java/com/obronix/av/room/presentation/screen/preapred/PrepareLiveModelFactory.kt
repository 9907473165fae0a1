/*
 * Builds a PrepareLiveModel from a server room profile. When isPrepared is true, it forces LIVE
 * room and seat modes and seats the current account at position 0 in otherExtraInfo. Otherwise the
 * modes come from the profile's live type and SeatModeHelper.
 */
package com.obronix.av.room.presentation.screen.preapred

import com.obronix.av.room.model.RoomOtherExtraInfo
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.model.toAudioUserInfo
import com.obronix.av.room.service.helper.SeatModeHelper
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.db.mkv.AccountManager

fun RoomProfileBinding.fromRoomProfile(
    isPrepared: Boolean,
    source: LiveChatroomEnterSource,
    hideRoomCover: Boolean = false,
    h5source: Int = 0
): PrepareLiveModel {
    val roomProfile = this
    return PrepareLiveModel(
        roomId = roomProfile.roomId,
        title = roomProfile.title,
        cover = if (hideRoomCover) "" else roomProfile.cover,
        roomMode = if (isPrepared || roomProfile.liveTypeValue == LiveTypeBinding.kVideo) RoomMode.LIVE else RoomMode.AUDIO,
        seatMode = if (isPrepared) SeatMode.LIVE else SeatModeHelper.toSeatMode(roomProfile),
        hostStreamId = if (roomProfile.privacyValue == RoomPrivacyBinding.OPENING) roomProfile.streamId else "",
        hostNickname = roomProfile.hostNickname,
        hostCover = roomProfile.hostAvatar,
        isPrepared = isPrepared,
        joinRoomSource = if (roomProfile.liveTypeValue == LiveTypeBinding.kVideo
            && roomProfile.hostUid == AccountManager.getUserInfoMkv().userInfo.uid
        ) {
            LiveChatroomEnterSource.MySelfEnterRoom
        } else {
            source
        },
        needUpdateCover = hideRoomCover,
        h5source = h5source,
        otherExtraInfo = if (isPrepared) RoomOtherExtraInfo(
            mutableListOf(
                AudioSeatInfoBinding(
                    0,
                    userInfo = AccountManager.getUserInfoMkv().userInfo.toAudioUserInfo()
                )
            )
        ) else RoomOtherExtraInfo()
    )
}
