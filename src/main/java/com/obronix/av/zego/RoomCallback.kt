/*
 * Handles Zego room signalling events for AvRoomStreamService. Disconnect and reconnect are logged
 * and forwarded to the service's optional loginListener. Kick-out, fatal error, temporary break
 * and room info changes are only logged, and the remaining callbacks are empty. Stream updates
 * drive playback: added streams are played through startPlayInner and removed ones are stopped
 * through stopPlayInner.
 */
package com.obronix.av.zego

import com.zego.zegoliveroom.callback.IZegoRoomCallback
import com.zego.zegoliveroom.entity.ZegoRoomInfo
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import app.log.LogHub

internal class RoomCallback : IZegoRoomCallback {
    override fun onDisconnect(errorCode: Int, roomID: String) {
        LogHub.networkLog.e("AvRoomStreamService 断线了：errorCode=$errorCode, roomID=$roomID")
        AvRoomStreamService.loginListener?.onDisconnect(errorCode, roomID)
    }

    override fun onKickOut(code: Int, roomID: String, customReason: String) {
        LogHub.networkLog.w("AvRoomStreamService 用户被踢下线：code=$code,roomID=$roomID,reason=$customReason")
    }

    override fun onFatalError(errorCode: Int) {
        LogHub.networkLog.e("AvRoomStreamService CylaRaAvService.onFatalError: errorCode = $errorCode")
    }

    override fun onStreamExtraInfoUpdated(allStream: Array<out ZegoStreamInfo>, roomID: String) {

    }


    override fun onStreamUpdated(stateCode: Int, streamInfoArray: Array<out ZegoStreamInfo>?, roomID: String) {
        LogHub.mainLog.i("AvRoomStreamService onStreamUpdated:type:$stateCode ${streamInfoArray?.map { "${it.userID}-${it.streamID}" } }")
        AvRoomStreamService.printStreamUpdateLog(stateCode, streamInfoArray, roomID)
        // A null or empty array ends the call after logging. Only codes 2001 and 2002 trigger any
        // action, and all other codes are ignored.
        if (!streamInfoArray.isNullOrEmpty()) {
                when (stateCode) {
                    // 新增流
                    2001 -> {
                        // When currentLoginRoomId is -1L, added streams are not played. The
                        // removal branch at 2002 has no such check.
                        if (AvRoomStreamService.currentLoginRoomId == -1L) return
                        // The spread passes every added stream in a single call.
                        AvRoomStreamService.startPlayInner(*streamInfoArray)
                    }

                    // 删除流
                    2002 -> {
                        AvRoomStreamService.stopPlayInner(*streamInfoArray)
                    }
                }
        }
    }

    override fun onReconnect(code: Int, roomId: String) {
        LogHub.networkLog.i("AvRoomStreamService 恢复连接：code=$code, roomID=$roomId")
        AvRoomStreamService.loginListener?.onReconnect(code, roomId)
    }

    override fun onTempBroken(code: Int, roomId: String) {
        LogHub.networkLog.i("AvRoomStreamService 房间信令服务临时断开：code=$code, roomId=$roomId")
    }

    override fun onRecvCustomCommand(
        userID: String,
        userName: String,
        content: String,
        roomID: String,
    ) {
    }

    override fun onTokenWillExpired(roomID: String, remainTimeInSecond: Int) {

    }

    override fun onRoomInfoUpdated(oldRoomInfo: ZegoRoomInfo, roomId: String) {
        LogHub.defaultLog.d("AvRoomStreamService onRoomInfoUpdated: ${oldRoomInfo.roomSessionID} roomId=${roomId}")
    }

    override fun onNetworkQuality(userId: String, txQuality: Int, rxQuality: Int) {

    }

}
