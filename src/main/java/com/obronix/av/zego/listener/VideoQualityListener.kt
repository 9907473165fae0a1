package com.obronix.av.zego.listener

import com.obronix.av.room.model.VideoPublishQuality
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality

/**
 * Push and pull state and quality of the streams, as the engine reports them.
 */
interface VideoQualityListener {
    fun onPublishStateUpdate(state: Int, streamID: String, streamInfo: HashMap<String, Any>) {}

    fun onVideoPublishQualityCallback(streamId: String, quality: VideoPublishQuality) {}

    fun onPlayStateUpdate(i: Int, s: String, resourceTypeMap: Map<String?, String>, stateCodeMap: Map<String, String>) {}

    fun onVideoPlayQualityCallback(s: String, zegoPlayStreamQuality: ZegoPlayStreamQuality) {}

    fun onVideoPlayFirstFrameCallback(s: String, s1: Long) {}

    fun onVideoBreak(roomId: Long, streamId: String) {}

    fun onVideoBreakEnd(code: Int, roomId: Long, streamId: String) {}

    fun onStreamPlaySuccess(p0: Long, p1: String) {}

    fun onStreamPlayFail(s: Long, s1: String) {}

    fun onStreamPlayEnd(s: Long, s1: String) {}
}
