/*
 * Holds the settings for a Zego room login and for pushing and pulling streams, tagged with the
 * flow that uses them. configId defaults to the usage tag's id, so configs with the same usage
 * share an ID unless one is passed in. seatList is the only mutable property, which lets the seat
 * source be replaced after the config is built.
 */
package com.obronix.av.zego.bean

import app.room.layout.StreamReporter
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.zego.listener.ZegoRoomListener
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding

/**
 * Zego sdk 登录与流推拉相关的配置数据
 */
data class AvRoomStreamConfig(
    /** 角色（初始化时设置一次） */
    val role: Int,
    /** 房间ID（初始化时设置一次） */
    val roomId: Long,
    /** 房间模式 */
    val roomMode: RoomMode,
    /** 监听器（初始化时设置一次） */
    val loginListener: ZegoRoomListener?,
    /** 流ID校验器（初始化时设置一次） */
    val streamIdChecker: ((String, Int) -> Boolean)?,
    /** 流ID所属麦位校验器（初始化时设置一次） */
    val streamSeatChecker: ((Long, String) -> Boolean)?,
    /** 流上报扩展数据（初始化时设置一次） */
    val reportEventExtra: StreamReporter.ReportEventExtra?,
    /** 麦位信息获取函数 */
    var seatList: () -> List<AudioSeatInfoBinding> = { emptyList() },
    /** 配置用途标识（初始化时设置一次） */
    val usageType: UsageType,
    /** 配置标识（默认取 usageType 的 id） */
    val configId: String = usageType.id
) {

    // ForYou tags build their id by putting their own configId in front, so ForYouVideoConfig("a")
    // has the id "aForYouVideoConfig".
    sealed class UsageType(val id: String) {
        /** 房间配置标识 */
        object RoomConfig : UsageType("RoomConfig")

        /** 暂停配置标识 */
        object PauseConfig : UsageType("PauseConfig")

        /** ForYou 视频配置标识 */
        data class ForYouVideoConfig(val configId: String) : UsageType("${configId}ForYouVideoConfig")

        /** ForYou 语音配置标识 */
        data class ForYouAudioConfig(val configId: String) : UsageType("${configId}ForYouAudioConfig")

        /** 视频预览配置标识 */
        object VideoPreview : UsageType("VideoPreview")

        /** 包括上面的所有 */
        object All : UsageType("All")
    }

    /**
     * 配置是否有效（配置ID合法 && RoomId合法 && role合法）
     */
    fun isValid(): Boolean = configId.isNotBlank() && roomId > 0 && role >= 0

    /**
     * 获取关键数据的摘要信息
     */
    fun getConfigSummary(): String {
        // The summary covers only the identifying fields. It leaves out the listener, the
        // checkers, the report extras and the seat source.
        return "AvRoomStreamConfig(id=$configId, roomId=$roomId, role=$role, mode=$roomMode, )"
    }
}
