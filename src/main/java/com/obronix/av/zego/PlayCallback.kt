/*
 * Handles player callbacks for pulled streams. It keeps shared state on AvRoomStreamService up to
 * date, forwards events to its listener and sends APM reports. Startup timing takes three steps.
 * startPlayTime gives the pull start. The first received video frame stores startRenderTime. The
 * first rendered frame reads and clears that value. RenderTimeTracker.startTime is the room-entry
 * reference, and it is reset to 0 after the first reported render, so later streams no longer
 * report first-frame events. The render measurement needs the received-frame callback to run first
 * for each stream.
 */
package com.obronix.av.zego

import app.apm.ApmStatReporter
import apm.RenderTimeTracker
import app.pagetype.PageTypeStore
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.VideoPlayQuality
import com.obronix.av.room.model.toStreamQualityReport
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.av.zego.bean.StreamUsageInfo
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2
import com.zego.zegoliveroom.entity.ZegoPlayStats
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality
import app.log.LogHub
import java.util.concurrent.CopyOnWriteArrayList

class PlayCallback : IZegoLivePlayerCallback2 {

   override fun onVideoSizeChangedTo(streamID: String, width: Int, height: Int) {
        LogHub.getNetworkLog().i("AvRoomStreamService onVideoSizeChangedTo width=$width, height=$height")
    }

    override fun onPlayStateUpdate(code: Int, streamID: String) {
        //拉流状态回调
        AvRoomStreamService.stateCodeMap[streamID] = "$code"
        LogHub.getNetworkLog().i("AvRoomStreamService 拉流状态发生变更：code=$code, streamID=$streamID")
        AvRoomStreamService.videoQualityListener?.onPlayStateUpdate(code, streamID, AvRoomStreamService.resourceTypeMap, AvRoomStreamService.stateCodeMap)
        val errorCode = code.toString()
        // Reads the resourceType that LiveEventCallback.onStreamEvent stored, or an empty string
        // if no stream event has arrived yet.
        val resourceType = AvRoomStreamService.resourceTypeMap[streamID] ?: ""
        runCatching {
            ApmStatReporter.report(
                ApmStatReporter.sampler(), 2, "apm_live_pull_status", mapOf(
                    "error_code" to errorCode,
                    "stream_id" to streamID,
                    "resource_type" to resourceType
                )
            )
        }
    }

    override fun onPlayVideoSuperResolutionUpdate(
        streamId: String?,
        first: Int,
        second: Int
    ) {
        // Only logs the time since the pull started. The time is 0 when no start time is known.
        val startTime = AvRoomStreamService.startPlayTime[streamId]
        val time = if (startTime != null) {
            System.currentTimeMillis() - startTime
        } else {
            0L
        }
        LogHub.getNetworkLog().i("AvRoomStreamService onPlayVideoSuperResolutionUpdate, streamID=$streamId, duration=$time")
    }

    override fun onPlayQualityUpdate(streamID: String, streamQuality: ZegoPlayStreamQuality) {
        //音视频拉流质量更新回调
        AvRoomStreamService.printStreamQuality(streamID, streamQuality)
        AvRoomStreamService.videoQualityListener?.onVideoPlayQualityCallback(streamID, streamQuality)
        // Quality samples are kept only for streams that some usage entry marks with the
        // RoomConfig usage type.
        val needSendList: Map<String, StreamUsageInfo> = AvRoomStreamService.streamUsageMap.filter {
            it.value.streamId == streamID && it.value.usageTypes.contains(AvRoomStreamConfig.UsageType.RoomConfig)
        }
        // True when at least one usage entry matched.
        if (needSendList.iterator().hasNext()) {
            val reporter = AvRoomStreamService.streamQualityReporter
            val quality = streamQuality.toStreamQualityReport(
                AvRoomStreamService.currentLoginRoomId,
                streamID
            )
            val qualities = reporter.userRecords
            val list = qualities[streamID]
                ?: CopyOnWriteArrayList<VideoPlayQuality>().also { qualities[streamID] = it }
            list.add(quality)
        }
    }

    override fun onPlayStatsUpdate(stats: ZegoPlayStats?) {
    }

    override fun onRemoteCameraStatusUpdate(streamID: String?, first: Int, second: Int) {
        LogHub.getNetworkLog().i("AvRoomStreamService 视频状态变更, streamID=$streamID status=$first reason=$second")
    }

    override fun onRemoteMicStatusUpdate(streamID: String?, first: Int, second: Int) {
        LogHub.getNetworkLog().i("AvRoomStreamService 音频状态变更, streamID=$streamID status=$first reason=$second")
    }

    override fun onRemoteSpeakerStatusUpdate(streamID: String?, first: Int, second: Int) {
        LogHub.getNetworkLog().i("AvRoomStreamService 扬声器状态变更, streamID=$streamID status=$first reason=$second")
    }

    override fun onRecvRemoteAudioFirstFrame(streamID: String?) {
        if (streamID.isNullOrBlank()) {
            return
        }
        val startTime = AvRoomStreamService.startPlayTime[streamID]
        val time = if (startTime != null) {
            System.currentTimeMillis() - startTime
        } else {
            0L
        }
        LogHub.getNetworkLog().i("AvRoomStreamService onRecvRemoteAudioFirstFrame, streamID=$streamID, duration=$time")
    }

    override fun onRecvRemoteVideoFirstFrame(streamID: String?) {
        if (streamID.isNullOrBlank()) {
            return
        }
        // The helper is notified before the timing checks, so it runs even when no start time is
        // known.
        ZegoOptHelper.onFirstFrameReceived()
        val startTime = AvRoomStreamService.startPlayTime[streamID]
        // Pull duration from the start of playback. For example, startPlayTime 10000 and now 10800
        // give 800. The value is 0 when no start time was recorded, and then no render timing
        // starts.
        val duration = if (startTime != null) {
            System.currentTimeMillis() - startTime
        } else {
            0L
        }
        // Time since room entry. It is computed even when the tracker start is 0, but it is
        // reported only when that start is positive.
        val enterRoomDuration = System.currentTimeMillis() - RenderTimeTracker.startTime
        if (duration > 0) {
            // Marks the start of the render measurement that onRenderRemoteVideoFirstFrame reads.
            AvRoomStreamService.startRenderTime[streamID] = System.currentTimeMillis()
            RenderTimeTracker.startTime.takeIf { it > 0 }?.let {
                val roomId = AvRoomStreamService.currentLoginRoomId.toString()
                val pageType = PageTypeStore.currentPageType
                runCatching {
                    val sampler = ApmStatReporter.sampler()
                    ApmStatReporter.report(
                        sampler, 2, "apm_live_recv_first_frame", mapOf(
                            "duration" to "$enterRoomDuration",
                            "pull_duration" to "$duration",
                            "stream_id" to streamID,
                            "room_id" to roomId,
                            "page_type" to "${pageType.value}"
                        )
                    )
                }
            }
        } else {
            // Clears any stale render start, so the render callback computes a show time of 0 and
            // skips its report.
            AvRoomStreamService.startRenderTime.remove(streamID)
        }
        LogHub.getNetworkLog().i("AvRoomStreamService onRecvRemoteVideoFirstFrame, streamID=$streamID, pullDuration=$duration")
        // The stream state is updated whether or not a duration was measured.
        AvRoomStreamService.updateStreamState(streamID, LayoutInfo.VideoStreamStatus.PLAY_SUCCESS_FRAME)
    }

    override fun onRenderRemoteVideoFirstFrame(streamID: String?) {
        if (streamID.isNullOrBlank()) {
            return
        }
        ZegoOptHelper.onFirstFrameRendered()
        val startTime = AvRoomStreamService.startRenderTime[streamID]
        // Show time between first received and first rendered frame. For example, 10800 and 11000
        // give 200.
        val time = if (startTime != null) {
            System.currentTimeMillis() - startTime
        } else {
            0L
        }
        // Time since room entry, or 0 once the tracker has been reset.
        val duration = RenderTimeTracker.startTime.takeIf { it > 0 }?.let { System.currentTimeMillis() - it } ?: 0L
        LogHub.getNetworkLog().i(
            "AvRoomStreamService onRenderRemoteVideoFirstFrame, streamID=$streamID, renderDuration=$time duration:$duration"
        )
        // Always removed, so a repeated render callback for the same stream measures 0 and reports
        // nothing.
        AvRoomStreamService.startRenderTime.remove(streamID)
        if (time > 0) {
            RenderTimeTracker.takeIf { it.startTime != 0L && it.startTime > 0 }?.let {
                val roomId = AvRoomStreamService.currentLoginRoomId.toString()
                val pageType = PageTypeStore.currentPageType
                runCatching {
                    val sampler = ApmStatReporter.sampler()
                    ApmStatReporter.report(
                        sampler, 2, "apm_live_render_first_frame", mapOf(
                            "duration" to "$duration",
                            "show_duration" to "$time",
                            "stream_id" to streamID,
                            "room_id" to roomId,
                            "page_type" to "${pageType.value}"
                        )
                    )
                }
            }
            // Reset only after a measured render. This makes the next stream's receive and render
            // callbacks skip their APM reports until the tracker start is set again.
            RenderTimeTracker.startTime = 0
        }
        // The listener receives the time since room entry, not the show time.
        AvRoomStreamService.videoQualityListener?.onVideoPlayFirstFrameCallback(streamID, duration)
        AvRoomStreamService.updateStreamState(streamID, LayoutInfo.VideoStreamStatus.FIRST_FRAME)
    }

    override fun onRecvEndJoinLiveCommand(fromUserId: String, fromUserName: String, roomId: String) {
    }

    override fun onVideoDecoderError(codecId: Int, errorCode: Int, streamID: String?) {
        LogHub.getNetworkLog().w(
            "AvRoomStreamService 视频解码错误：codecID=$codecId, errorCode=$errorCode, streamID=$streamID"
        )
    }

    override fun onInviteJoinLiveRequest(
        requestId: Int,
        fromUserID: String,
        fromUserName: String,
        roomID: String
    ) {
    }

}
