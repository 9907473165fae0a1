/*
 * Defines callbacks for the stream service's push and pull events: state changes, quality reports,
 * first frames, breaks and play results. Every method has an empty default body, so an
 * implementation overrides only the events it needs. The service keeps a single listener, set
 * through setVideoQualityListener.
 */
package com.obronix.av.zego.listener

import com.obronix.av.room.model.VideoPublishQuality
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality

/**
 * Push and pull state and quality of the streams, as the engine reports them.
 */
interface VideoQualityListener {
    fun onPublishStateUpdate(state: Int, streamID: String, streamInfo: HashMap<String, Any>) {}

    fun onVideoPublishQualityCallback(streamId: String, quality: VideoPublishQuality) {}

    fun onPlayStateUpdate(stateCode: Int, streamId: String, resourceTypeMap: Map<String?, String>, stateCodeMap: Map<String, String>) {}

    fun onVideoPlayQualityCallback(streamId: String, zegoPlayStreamQuality: ZegoPlayStreamQuality) {}

    fun onVideoPlayFirstFrameCallback(streamId: String, duration: Long) {}

    fun onVideoBreak(roomId: Long, streamId: String) {}

    fun onVideoBreakEnd(code: Int, roomId: Long, streamId: String) {}

    fun onStreamPlaySuccess(roomId: Long, streamId: String) {}

    fun onStreamPlayFail(roomId: Long, streamId: String) {}

    fun onStreamPlayEnd(roomId: Long, streamId: String) {}
}
