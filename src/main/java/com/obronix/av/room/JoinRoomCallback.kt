/*
 * Wraps a join-room callback. On each join answer it copies the response into the room's session
 * and roomExtra, registers the room's tcp listener once, and tells every room service of success
 * or failure. It then updates RoomManager's current room and float window helper, and only after
 * that calls the wrapped callback. This order lets services, RoomManager and the caller all see
 * the room already filled. A null response is allowed throughout.
 */
package com.obronix.av.room

import com.zalrimex.utils.ActivityLifecycleHelper
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.presentation.floatwindow.CylaRaFloatViewHelper
import com.obronix.av.room.presentation.floatwindow.LiveRoomAppLifeCycleHelper
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.tcp.PushCallbackRegistry
import com.obronix.im.im.model.IMError
import com.synomex.base.utils.ToastHelper
import app.room.convert.LiveTypeMapper
import app.log.LogHub
import app.response.ResponseChecks

/**
 * Implements Function2 so an instance can be passed where a (ApiResult, JoinRoomRspBinding?) ->
 * Unit is expected; renter is handed unchanged to every service call.
 */
class JoinRoomCallback(
    private val renter: Boolean,
    private val room: AVRoom,
    private val callback: (ApiResult, JoinRoomRspBinding?) -> Unit
) : Function2<ApiResult, JoinRoomRspBinding?, Unit> {
    override fun invoke(code: ApiResult, joinRoomInfo: JoinRoomRspBinding?) {
        LogHub.getNetworkLog().i("进房结果 code=$code, renter=$renter, roomId = ${joinRoomInfo?.roomProfile?.roomId} joinRoomInfo=$joinRoomInfo")
        // The room id is filled only while the session still holds 0, so an id set before joining
        // is never replaced; a null response leaves it at 0.
        if (room.roomSession.roomId == 0L) {
            room.roomSession.roomId = joinRoomInfo?.roomProfile?.roomId ?: 0L
        }
        // Unlike the roomExtra fields below, which keep their old values, these four reset on a
        // null response: anchorFlag to false, password to an empty string, liveSessionId to 0 and
        // liveType to kAudioOnly.
        room.anchorFlag = joinRoomInfo?.hasGamePermission ?: false
        room.password = joinRoomInfo?.token ?: ""
        room.roomSession.liveSessionId = joinRoomInfo?.liveSessionId ?: 0L
        room.roomSession.liveType = joinRoomInfo?.roomProfile?.liveTypeValue
            ?: LiveTypeBinding.kAudioOnly
        // With a live type in the response its value is mapped; without one, the current
        // roomMode's own mode value is mapped back through toRoomMode and fromMode.
        room.roomExtra.roomMode = RoomMode.fromMode(
            room.let {
                LiveTypeMapper.toRoomMode(
                    joinRoomInfo?.roomProfile?.liveTypeValue?.value ?: it.roomExtra.roomMode.mode
                )
            }
        )
        room.roomExtra.hostUid = joinRoomInfo?.roomProfile?.hostUid ?: room.roomExtra.hostUid
        room.roomExtra.roomId = joinRoomInfo?.roomProfile?.roomId ?: room.roomExtra.roomId
        room.roomExtra.cover = joinRoomInfo?.roomProfile?.cover ?: room.roomExtra.cover
        room.roomExtra.hostCover =
            joinRoomInfo?.roomProfile?.hostAvatar ?: room.roomExtra.hostCover
        room.roomExtra.hostNickname =
            joinRoomInfo?.roomProfile?.hostNickname ?: room.roomExtra.hostNickname
        code.let {
            val joinRoom = if (code.isSuccess() && ResponseChecks.isRspHeadSuccess(joinRoomInfo?.rspHead)) {
                "进房成功"
            } else {
                "进房失败"
            }
            LogHub.getNetworkLog().i("$joinRoom session: ${room.roomSession}")
        }
        // 设置 监听
        if (!PushCallbackRegistry.listeners.contains(room.tcpListener)) {
            PushCallbackRegistry.listeners.add(room.tcpListener)
        }

        // On a failed code no service is notified; only RetryRunsOut shows a toast, and every
        // other failure code passes silently on to the RoomManager step.
        if (!code.isSuccess()) {
            when (code.code) {
                IMError.RetryRunsOut.code -> {
                    ToastHelper.show(IMError.RetryRunsOut.msg)
                }
            }
        } else {
            // A success code alone is not enough. Services get onJoinRoomInfo only with a
            // successful rspHead and a room id above 0; otherwise they get onJoinRoomFailed, possibly
            // with null.
            if (joinRoomInfo != null && joinRoomInfo.rspHead != null && ResponseChecks.isRspHeadSuccess(joinRoomInfo.rspHead) && (joinRoomInfo.roomProfile?.roomId
                    ?: 0L) > 0L
            ) {
                room.maximized = true
                LogHub.getNetworkLog().i("进房成功 roomInfo=${joinRoomInfo.roomProfile}")
                room.services.forEach {
                    it.onJoinRoomInfo(renter, joinRoomInfo)
                }
            } else {
                room.services.forEach {
                    it.onJoinRoomFailed(renter, joinRoomInfo)
                }
                // Only rspHead code 1022 makes the room quit with QuitReason.Blocked; every other
                // rejected or empty response just logs.
                if (joinRoomInfo?.rspHead?.code == 1022) {
                    room.notifyQuit(QuitReason.Blocked)
                } else {
                    LogHub.getNetworkLog().e("AVRoom join room success, but room info is null!")
                }
            }
        }

        // RoomManager is changed only when a minimize listener is set and the room has not been left
        // since (a late answer for a room the user went on from leaves the current room alone).
        // Success here checks only code, not rspHead.
        if (room.minimizeListener != null && !room.isReleased()) {
            if (code.isSuccess()) {
                // The field and the flow are set together so collectors of currentRoomFlow see the
                // same room as direct readers.
                RoomManager.currentRoom = room
                RoomManager.currentRoomFlow.value = RoomManager.currentRoom

                RoomManager.roomSession = room.getSession()
                LiveRoomAppLifeCycleHelper.initialized = true
                LogHub.getNetworkLog().i("AVRoom LiveRoomAppLifecycleHelper init")
                // Unregistering first keeps the shared lifecycle callback from being registered
                // twice when joins repeat.
                ActivityLifecycleHelper.get()
                    .unregister(LiveRoomAppLifeCycleHelper.lifecycleCallback)
                ActivityLifecycleHelper.get()
                    .register(LiveRoomAppLifeCycleHelper.lifecycleCallback)

                // A room that is not floating drops any float helper left from before, so the
                // block below creates a fresh one bound to this room; a floating room keeps its
                // helper.
                if (!room.isFloating()) {
                    RoomManager.floatViewHelper?.release()
                    RoomManager.floatViewHelper?.unregisterLifeCycle()
                    RoomManager.floatViewHelper = null
                }

                if (RoomManager.floatViewHelper == null) {
                    val helper = CylaRaFloatViewHelper(room)
                    helper.registerLifeCycle()
                    RoomManager.floatViewHelper = helper
                }
            } else {
                // A failed join clears the current room only when that room has this room's id, so
                // a different current room stays in place.
                if (RoomManager.currentRoom != null && RoomManager.currentRoom?.getSession()?.roomId == room.getSession().roomId) {
                    RoomManager.currentRoom = null
                    RoomManager.currentRoomFlow.value = RoomManager.currentRoom
                }
            }
        }

        callback(code, joinRoomInfo)
    }
}
