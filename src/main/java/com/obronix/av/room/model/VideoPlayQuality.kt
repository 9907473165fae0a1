/*
 * Groups one snapshot of a stream's playback statistics for a room, covering video, audio, network
 * and device load.
 */
package com.obronix.av.room.model

/**
 * Fields declared var can be changed after creation; the others stay fixed once the snapshot is
 * built.
 */
data class VideoPlayQuality(
    val roomId: String,
    val streamId: String,
    /**
     * 画质
     */
    val quality: Int,
    val width: Int,
    val height: Int,
    /**
     * 下载帧率
     */
    var vnetFps: Double,
    var vkbps: Double,
    /**
     * 延时
     */
    val rtt: Int,

    val fps: Double,
    var cpu: Double,
    /**
     * 视频卡顿率
     */
    var videoBreakRate: Double,
    /**
     * 丢包率
     */
    var pktLostRate: Int,
    var memory: Double,
    /**
     * 是否硬件解码
     */
    val isHardwareVdec: Boolean,
    val videoCodecId: Int,
    /**
     * 音频帧率
     */
    var audioFps: Double,
    /**
     * 声音卡顿率
     */
    var audioBreakRate: Double,
    /**
     * 音频延迟
     */
    var audioDelay: Int,
)
