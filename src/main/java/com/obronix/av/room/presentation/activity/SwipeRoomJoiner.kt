/*
 * Switches to the room behind a swiped list item. It resets the chat screen and builds a session
 * entity and a prepare model from the item. It then gets or creates the room through RoomManager
 * and asks the room view model to join it.
 */
package com.obronix.av.room.presentation.activity

import app.log.LogHub
import app.room.convert.AvRoomItemUiModel
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.JoinRoomExtraInfo
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.presentation.screen.preapred.PrepareLiveModel
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource

class SwipeRoomJoiner(private val activity: CylaRaActivity) {
    suspend operator fun invoke(item: AvRoomItemUiModel?) {
        LogHub.mainLog.i("CylaRaActivity avRoomItemUiModel : $item")
        // A null item only produces the log line above.
        item?.let {
            // Every join from here is recorded with the slide-switch enter source.
            val liveChatroomEnterSource = LiveChatroomEnterSource.SlipSwitchRoom
            //重置文字
            val chatViewModel = activity.chatViewModel
            LogHub.mainLog.i("AVRoom ChatViewModel resetScreen()")
            chatViewModel.screenState.reset()

            val roomSessionEntity = RoomSessionEntity(
                roomId = item.roomId,
                anchorUid = item.hostUid,
                liveType = item.liveTypeValue ?: LiveTypeBinding.kAudioOnly,
            ).apply {
                isGoNext = true
            }
            val preDialogModel = PrepareLiveModel(
                roomId = item.roomId,
                roomMode = RoomMode.fromMode(item.roomMode),
                seatMode = item.seatMode,
                cover = item.cover,
                hostStreamId = item.hostStreamId,
                hostCover = item.hostAvatar,
                joinRoomSource = liveChatroomEnterSource
            )

            // The returned room may be null and is only read for the log line below.
            val avRoom = RoomManager.getOrCreateRoom(roomSessionEntity, preDialogModel)

            // A locked item joins as PRIVATE, and any other item joins as OPENING.
            val privacy = if (item.isLock) {
                RoomPrivacyBinding.PRIVATE
            } else {
                RoomPrivacyBinding.OPENING
            }
            val extraInfo = JoinRoomExtraInfo(
                compressRsp = 1,
                joinType = 0,
                privacyBinding = privacy
            )
            LogHub.mainLog.i("CylaRaActivity doJoinRoom:${avRoom?.getLiveSessionId()}")
            // Joins with the same session entity that was handed to RoomManager, the extra info
            // and null as the third argument.
            activity.roomViewModel.joinRoom(
                roomSessionEntity,
                extraInfo,
                null
            )
        }
    }
}
