package com.obronix.av.zego.bean

/**
 * 流使用信息
 * 
 * @property streamId 流ID
 * @property usageTypes 使用该流的类型集合
 * @property lastUpdateTime 最后更新时间
 */
data class StreamUsageInfo(
    val streamId: String,
    val usageTypes: MutableSet<AvRoomStreamConfig.UsageType> = mutableSetOf(),
    val lastUpdateTime: Long = System.currentTimeMillis()
)
