/*
 * Converts streaming quality figures into two report shapes. A publish-side VideoPublishQuality
 * becomes a flat string map, and a ZegoPlayStreamQuality sample becomes a VideoPlayQuality tagged
 * with its room and stream.
 */
package com.obronix.av.room.model

import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality

/**
 * Frame rate, bitrate, cpu, memory and audio rate readings go through toInt, and negatives are
 * clamped to 0 before becoming text, so a reading of -1 is reported as "0". Packet loss, quality,
 * rtt, hardware decode and codec values are passed through as they are. isHost becomes "1" or "0".
 */
fun VideoPublishQuality.buildReportParams(anchorId: String, isHost: Boolean): Map<String, String> {
    return mapOf(
        "room_id" to this.roomId,
        "anchor_id" to anchorId,
        "stream_id" to this.streamId,
        "video_width" to this.videoWidth.toString(),
        "video_height" to this.videoHeight.toString(),
        "fps" to (if (this.fps.toInt() < 0) 0 else this.fps.toInt()).toString(),
        "vencFps" to (if (this.vencFps.toInt() < 0) 0 else this.vencFps.toInt()).toString(),
        "vcapFps" to (if (this.vcapFps.toInt() < 0) 0 else this.vcapFps.toInt()).toString(),
        "vkbps" to (if (this.vkbps.toInt() < 0) 0 else this.vkbps.toInt()).toString(),
        "cpu" to (if (this.cpu.toInt() < 0) 0 else this.cpu.toInt()).toString(),
        "memory" to (if (this.memory.toInt() < 0) 0 else this.memory.toInt()).toString(),
        "pkt_lost_rate" to this.pktLostRate.toString(),
        "live_quality" to this.liveQuality.toString(),
        "rtt" to this.rtt.toString(),
        "is_hardware_vdec" to this.isHardwareVdec.toString(),
        "video_codec_id" to this.videoCodecId.toString(),
        "audio_cap_fps" to (if (this.audioCapFps.toInt() < 0) 0 else this.audioCapFps.toInt()).toString(),
        "audio_send_fps" to (if (this.audioSendFps.toInt() < 0) 0 else this.audioSendFps.toInt()).toString(),
        "is_host" to (if (isHost) "1" else "0")
    )
}

/**
 * The numeric roomId becomes its decimal string. fps and vnetFps are both filled from vnetFps, and
 * a negative rtt such as -1 is stored as 0. The audio frame rate and audio delay are taken from
 * arndFps and delay.
 */
fun ZegoPlayStreamQuality.toStreamQualityReport(roomId: Long, streamId: String): VideoPlayQuality {
    return VideoPlayQuality(
        roomId = roomId.toString(),
        streamId = streamId,
        quality = this.quality,
        width = this.width,
        height = this.height,
        fps = this.vnetFps,
        vkbps = this.vkbps,
        rtt = if (this.rtt < 0) 0 else this.rtt,
        vnetFps = this.vnetFps,
        cpu = this.cpuAppUsage,
        videoBreakRate = this.videoBreakRate,
        pktLostRate = this.pktLostRate,
        memory = this.memoryAppUsage,
        isHardwareVdec = this.isHardwareVdec,
        videoCodecId = this.videoCodecId,
        audioFps = this.arndFps,
        audioBreakRate = this.audioBreakRate,
        audioDelay = this.delay
    )
}
