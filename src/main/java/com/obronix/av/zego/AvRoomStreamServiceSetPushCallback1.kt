/*
 * Receives Zego publisher events and feeds them into AvRoomStreamService's shared state. Publish
 * state changes are logged, with a label for three known codes, then passed to the optional video
 * quality listener and to StreamReporter. Quality updates are logged and converted into a
 * VideoPublishQuality tagged with the current room id. That value goes to the same listener and,
 * when the stream is registered for the RoomConfig usage, is appended to the reporter's per-stream
 * gift records. The join and capture callbacks only log.
 */
package com.obronix.av.zego

import com.obronix.av.room.model.VideoPublishQuality
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality
import app.log.LogHub
import app.room.layout.StreamReporter
import java.util.concurrent.CopyOnWriteArrayList

internal class AvRoomStreamServiceSetPushCallback1 : IZegoLivePublisherCallback {
    override fun onPublishStateUpdate(stateCode: Int, streamID: String, streamInfo: HashMap<String, Any>) {
        try {
            // streamInfo values are untyped, so a missing or non-array "flvList" yields null,
            // which the logs print as is.
            val flvList = (streamInfo["flvList"] as? Array<*>)?.toList()
            when (stateCode) {
                0 -> {
                    LogHub.networkLog.i("AvRoomStreamService 推流状态变更：code=成功($stateCode)，streamID=$streamID, flv=$flvList")
                }

                10000105 -> {
                    LogHub.networkLog.i("AvRoomStreamService 推流状态变更：code=未登录($stateCode)，")
                }

                52001012 -> {
                    LogHub.networkLog.i("AvRoomStreamService 推流状态变更：code=重复的推流流名($stateCode)，streamID=$streamID, flv=$flvList")
                }

                else -> {
                    LogHub.networkLog.i("AvRoomStreamService 推流状态变更：code=$stateCode，streamID=$streamID, flv=$flvList")
                }
            }

            // The listener runs before StreamReporter, so an exception thrown by the listener also
            // skips reportPushError; the catch below logs only the message.
            AvRoomStreamService.videoQualityListener?.onPublishStateUpdate(stateCode, streamID, streamInfo)
            StreamReporter.reportPushError(stateCode, streamID, streamInfo)
        } catch (e: Exception) {
            LogHub.networkLog.e(e.message.orEmpty())
        }
    }

    override fun onPublishQualityUpdate(streamID: String, quality: ZegoPublishStreamQuality) {
        AvRoomStreamService.printPublishStreamQuality(streamID, quality)
        // currentLoginRoomId is turned into a string here, so a value of -1 is stored as "-1".
        val zegoPublishQuality = VideoPublishQuality(
            AvRoomStreamService.currentLoginRoomId.toString(),
            streamID,
            quality.quality,
            quality.width,
            quality.height,
            quality.vnetFps,
            quality.vcapFps,
            quality.vencFps,
            quality.vkbps,
            quality.rtt,
            quality.vnetFps,
            quality.cpuAppUsage,
            quality.pktLostRate,
            quality.memoryAppUsage,
            quality.isHardwareVenc,
            quality.videoCodecId,
            quality.acapFps,
            quality.anetFps
        )
        AvRoomStreamService.videoQualityListener?.onVideoPublishQualityCallback(streamID, zegoPublishQuality)
        // filter builds a new map holding only the entries whose stream id matches and whose usage
        // types include RoomConfig.
        val localStreamList = AvRoomStreamService.streamUsageMap.filter {
            it.value.streamId == streamID && it.value.usageTypes.contains(AvRoomStreamConfig.UsageType.RoomConfig)
        }
        // 只记录第一条匹配的房间配置流
        for (entry in localStreamList) {
            val giftRecords = AvRoomStreamService.streamQualityReporter.giftRecords
            // The list for a stream id is created on first use; CopyOnWriteArrayList permits
            // iterating it while appends happen.
            var records = giftRecords[streamID]
            if (records == null) {
                records = CopyOnWriteArrayList()
                giftRecords[streamID] = records
            }
            records.add(zegoPublishQuality)
            // Because of the break, each callback adds at most one sample, even when several usage
            // entries share this stream id.
            break
        }
}

    override fun onJoinLiveRequest(index:Int, fromUserID: String, fromUserName: String, roomID: String) {
        LogHub.networkLog.i("fromUserID=$fromUserID, roomID=$roomID")
    }

    override fun onCaptureVideoSizeChangedTo(width: Int, height: Int) {
        LogHub.networkLog.i("AvRoomStreamService width=${width}, height=${height}")
    }

    override fun onCaptureVideoFirstFrame() {
        LogHub.networkLog.i("AvRoomStreamService onCaptureVideoFirstFrame")
    }

    override fun onCaptureAudioFirstFrame() {
        LogHub.networkLog.i("AvRoomStreamService onCaptureAudioFirstFrame")
    }
}
