/*
 * Turns the audio/video engine's live events and stream events into listener calls, stream-state
 * updates on AvRoomStreamService and APM stall reports. Stall durations come from the two
 * per-stream timestamp maps. A start event stores the time, and the matching recovery event
 * removes it and reports the elapsed time. Stream events always record the stream's resourceType
 * first, so PlayCallback's later state reports can read it from the shared map.
 */
package com.obronix.av.zego

import app.apm.ApmStatReporter
import app.pagetype.PageTypeStore
import com.obronix.av.room.model.LayoutInfo
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback
import app.log.LogHub

class LiveEventCallback : IZegoLiveEventCallback {
    /**
     * Start time of the current video stall for each stream. An entry is written by event 7 and
     * removed by event 8 or 13.
     */
    private val vBreakStartTime = mutableMapOf<String, Long>()
    /**
     * Audio counterpart of vBreakStartTime. An entry is written by event 9 and removed by event 10
     * or 14.
     */
    private val aBreakStartTime = mutableMapOf<String, Long>()
    override fun onLiveEvent(event: Int, info: java.util.HashMap<String, String>?) {
        LogHub.getNetworkLog().v("AvRoomStreamService 直播事件回调：event=$event ,info=$info")
        val streamID = info?.get("StreamID").orEmpty()
        // Events whose info has no StreamID, or only a blank one, are logged and otherwise
        // ignored.
        if (streamID.isNotBlank()) {
            when (event) {
                2 -> {
                    AvRoomStreamService.videoQualityListener?.onVideoBreakEnd(0, AvRoomStreamService.currentLoginRoomId, streamID)
                }
                5 -> {
                    AvRoomStreamService.videoQualityListener?.onVideoBreak(AvRoomStreamService.currentLoginRoomId, streamID)
                }
                7 -> { // 视频卡顿
                    AvRoomStreamService.videoQualityListener?.onVideoBreak(AvRoomStreamService.currentLoginRoomId, streamID)
                    // A second stall event before recovery overwrites the start, so the duration
                    // is measured from the latest one.
                    vBreakStartTime[streamID] = System.currentTimeMillis()
                }
                8 -> { // 视频卡顿恢复
                    // remove() returns null when no stall start was recorded, so a recovery
                    // without a matching event 7 reports nothing. For example, a start at 1000 and
                    // a recovery at 3500 report a duration of 2500 ms.
                    vBreakStartTime.remove(streamID)?.let {
                        val duration = (System.currentTimeMillis() - it)
                        LogHub.getNetworkLog().i("AvRoomStreamService 视频卡顿时长：${duration}")
                        val roomId = AvRoomStreamService.currentLoginRoomId
                        val pageType = PageTypeStore.currentPageType
                        // runCatching keeps any exception from the sampler or reporter from
                        // escaping into the engine's callback thread.
                        runCatching {
                            val sampler = ApmStatReporter.sampler()
                            ApmStatReporter.report(
                                sampler, 2, "apm_live_video_break", mapOf(
                                    "duration" to "$duration",
                                    "room_id" to "$roomId",
                                    "stream_id" to streamID,
                                    "page_type" to "${pageType.value}"
                                )
                            )
                        }
                    }
                }
                9 -> { // 音频卡顿
                    aBreakStartTime[streamID] = System.currentTimeMillis()
                }
                10 -> {  // 音频卡顿恢复
                    aBreakStartTime.remove(streamID)?.let {
                        val duration = (System.currentTimeMillis() - it)
                        LogHub.getNetworkLog().i("AvRoomStreamService 音频卡顿时长：${duration}")
                        val roomId = AvRoomStreamService.currentLoginRoomId
                        val pageType = PageTypeStore.currentPageType
                        runCatching {
                            val sampler = ApmStatReporter.sampler()
                            ApmStatReporter.report(
                                sampler, 2, "apm_live_audio_break", mapOf(
                                    "duration" to "$duration",
                                    "room_id" to "$roomId",
                                    "stream_id" to streamID,
                                    "page_type" to "${pageType.value}"
                                )
                            )
                        }
                    }
                }
                13 -> {
                    AvRoomStreamService.videoQualityListener?.onVideoBreakEnd(0, AvRoomStreamService.currentLoginRoomId, streamID)
                    // Drops any open stall without reporting it, so a later event 8 for this
                    // stream is ignored.
                    vBreakStartTime.remove(streamID)
                }
                14 -> {
                    aBreakStartTime.remove(streamID)
                }
            }
        }
    }

    override fun onStreamEvent(event: Int, streamID: String?, info: java.util.HashMap<String, String>?) {
        // A missing resourceType is stored as an empty string. It is stored for every event, and
        // under a null key when streamID is null.
        val resourceType = info?.get("resourceType") ?: ""
        AvRoomStreamService.resourceTypeMap[streamID] = resourceType
        LogHub.getNetworkLog().d("AvRoomStreamService 推拉流事件回调：event=$event , streamID=$streamID, extraInfo=$info")
        when (event) {
            // Every branch needs a non-null streamID. Other event codes only update
            // resourceTypeMap and the log.
            201, 204 -> if (streamID != null) {
                AvRoomStreamService.videoQualityListener?.onStreamPlaySuccess(AvRoomStreamService.currentLoginRoomId, streamID)
            }
            202 -> if (streamID != null) {
                AvRoomStreamService.videoQualityListener?.onStreamPlayFail(AvRoomStreamService.currentLoginRoomId, streamID)
                AvRoomStreamService.updateStreamState(streamID, LayoutInfo.VideoStreamStatus.PLAY_FAILED)
            }
            205 -> if (streamID != null) {
                AvRoomStreamService.updateStreamState(streamID, LayoutInfo.VideoStreamStatus.RETRY_PLAY_FAIL)
                AvRoomStreamService.videoQualityListener?.onStreamPlayFail(AvRoomStreamService.currentLoginRoomId, streamID)
            }
            206 -> if (streamID != null) {
                AvRoomStreamService.videoQualityListener?.onStreamPlayEnd(AvRoomStreamService.currentLoginRoomId, streamID)
                AvRoomStreamService.updateStreamState(streamID, LayoutInfo.VideoStreamStatus.PlAY_END)
                // playEndProcess runs after the listener call and the PlAY_END state update.
                AvRoomStreamService.playEndProcess(streamID)
            }
        }
    }
}
