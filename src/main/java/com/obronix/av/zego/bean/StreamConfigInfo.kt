package com.obronix.av.zego.bean

import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding

/**
 * 流配置信息
 * 
 * @property streamId 流ID
 * @property configId 配置ID
 * @property usageType 使用类型
 * @property seatInfo 座位信息
 */
data class StreamConfigInfo(
    val streamId: String,
    val configId: String,
    val usageType: AvRoomStreamConfig.UsageType,
    val seatInfo: AudioSeatInfoBinding
)
