/*
 * Holds one snapshot of publish-side metrics for a room stream, with Gson names equal to the
 * property names so the object maps to JSON keys one for one. Identity and shape fields such as
 * roomId, streamId and the video size are fixed, while most rate and load metrics are var and can
 * be updated in place. seatNo is declared outside the constructor and starts as null. equals,
 * hashCode and toString are written by hand, and all three cover every constructor property plus
 * seatNo.
 */
package com.obronix.av.room.model

import com.google.gson.annotations.SerializedName as b_2

class VideoPublishQuality(
    @b_2("roomId") val roomId: String,
    @b_2("streamId") val streamId: String,
    @b_2("liveQuality") val liveQuality: Int,
    /** 分辨率 */
    @b_2("videoWidth") val videoWidth: Int,
    @b_2("videoHeight") val videoHeight: Int,
    /** 拉流帧率 fps */
    @b_2("vnetFps") var vnetFps: Double,
    /** 采集帧率 */
    @b_2("vcapFps") var vcapFps: Double,
    /** 编码帧率 */
    @b_2("vencFps") var vencFps: Double,
    /** 视频编码码率 kbps */
    @b_2("vkbps") var vkbps: Double,
    @b_2("rtt") var rtt: Int,
    /** 渲染帧率 fps */
    @b_2("fps") val fps: Double,
    /** 设备cpu */
    @b_2("cpu") var cpu: Double,
    /** 视频丢包率 */
    @b_2("pktLostRate") var pktLostRate: Int,
    /** 设备内存 */
    @b_2("memory") var memory: Double,
    /** 硬解的标记 */
    @b_2("isHardwareVdec") val isHardwareVdec: Boolean,
    /** 视频codec信息*/
    @b_2("videoCodecId") val videoCodecId: Int,
    /** 音频捕获帧率 */
    @b_2("audioCapFps") var audioCapFps: Double,
    /** 音频发送帧率 */
    @b_2("audioSendFps") var audioSendFps: Double
) {

    /** 麦位号 */
    @b_2("seatNo")
    var seatNo: Int? = null

    /**
     * Compares every field, including seatNo even though it is declared in the class body, so two
     * snapshots that differ only in seat number are not equal. It checks the same fields that
     * hashCode mixes, so equal objects always produce equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoPublishQuality) return false

        // Checks run in declaration order, and the first mismatch returns false without looking at
        // the rest.
        if (roomId != other.roomId) return false
        if (streamId != other.streamId) return false
        if (liveQuality != other.liveQuality) return false
        if (videoWidth != other.videoWidth) return false
        if (videoHeight != other.videoHeight) return false
        // Double fields are compared through compareTo, and a result of 0 counts as equal.
        if (vnetFps.compareTo(other.vnetFps) != 0) return false
        if (vcapFps.compareTo(other.vcapFps) != 0) return false
        if (vencFps.compareTo(other.vencFps) != 0) return false
        if (vkbps.compareTo(other.vkbps) != 0) return false
        if (rtt != other.rtt) return false
        if (fps.compareTo(other.fps) != 0) return false
        if (cpu.compareTo(other.cpu) != 0) return false
        if (pktLostRate != other.pktLostRate) return false
        if (memory.compareTo(other.memory) != 0) return false
        if (isHardwareVdec != other.isHardwareVdec) return false
        if (videoCodecId != other.videoCodecId) return false
        if (audioCapFps.compareTo(other.audioCapFps) != 0) return false
        if (audioSendFps.compareTo(other.audioSendFps) != 0) return false
        if (seatNo != other.seatNo) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, each step multiplying by 31 and adding the
     * next hash. For example, with roomId hash r and streamId hash s, the first two steps give 31
     * * r + s. Int fields are added as they are, and overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = roomId.hashCode()
        result = 31 * result + streamId.hashCode()
        result = 31 * result + liveQuality
        result = 31 * result + videoWidth
        result = 31 * result + videoHeight
        result = 31 * result + vnetFps.hashCode()
        result = 31 * result + vcapFps.hashCode()
        result = 31 * result + vencFps.hashCode()
        result = 31 * result + vkbps.hashCode()
        result = 31 * result + rtt
        result = 31 * result + fps.hashCode()
        result = 31 * result + cpu.hashCode()
        result = 31 * result + pktLostRate
        result = 31 * result + memory.hashCode()
        result = 31 * result + isHardwareVdec.hashCode()
        result = 31 * result + videoCodecId
        result = 31 * result + audioCapFps.hashCode()
        result = 31 * result + audioSendFps.hashCode()
        // seatNo is nullable, and a null seat contributes 0 here.
        result = 31 * result + seatNo.hashCode()
        return result
    }

    /**
     * The labels quality, width and height are shorter than the property names liveQuality,
     * videoWidth and videoHeight, so log text will not match the JSON keys for those three.
     */
    override fun toString(): String {
        return "VideoPublishQuality(roomId=$roomId, streamId=$streamId, quality=$liveQuality, width=$videoWidth, height=$videoHeight, vnetFps=$vnetFps, vcapFps=$vcapFps, vencFps=$vencFps, vkbps=$vkbps, rtt=$rtt, fps=$fps, cpu=$cpu, pktLostRate=$pktLostRate, memory=$memory, isHardwareVdec=$isHardwareVdec, videoCodecId=$videoCodecId, audioCapFps=$audioCapFps, audioSendFps=$audioSendFps, seatNo=$seatNo)"
    }

}
