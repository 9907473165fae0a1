package com.obronix.av.room.model

/**
 * @param isConfigLow 推流配置太差
 * @param isNetWorkLow 当前推流网络太弱
 */
data class PushVideoQualityTips(
    val isConfigLow: Boolean = false,
    val isNetWorkLow: Boolean = false
)
