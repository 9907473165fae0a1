package com.obronix.av.zego.listener

import com.obronix.av.room.model.VideoExtraInfo
import com.zego.zegoliveroom.entity.ZegoStreamInfo

/**
 * What a room hears from the Zego room login: login result, disconnect/reconnect and the
 * extra info the streams carry.
 */
interface ZegoRoomListener {
    fun onLoginSuccess(errorCode: Int, streamInfoArray: Array<out ZegoStreamInfo>)

    fun onLoginFailure(errorCode: Int, streamInfoArray: List<ZegoStreamInfo>)

    fun onDisconnect(errorCode: Int, roomID: String)

    fun onReconnect(errorCode: Int, roomID: String)

    fun onVideoExtraInfoUpdate(videoExtraInfoList: List<VideoExtraInfo>)

    /** A stream of the room was deleted (its id). */
    fun onStreamDeleteUpdate(streamInfoList: String) {}

    /** The room was created (AVService sets up its streams here); the stream service's setup does not call it, as AVService's handler calls setup. */
    fun onRoomCreated() {}
}
