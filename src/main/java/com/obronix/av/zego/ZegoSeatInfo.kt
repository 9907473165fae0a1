package com.obronix.av.zego

/**
 * Defaults mean mic open, video off and seat 1; null ids mean unset.
 */
data class ZegoSeatInfo(
    val roomId : Long? = null, // 房间ID
    val uid: Long? = null,// 用户ID
    val isMicOpen: Boolean = true, // 麦克风是否打开
    val isVideoOn: Boolean = false, // 视频是否打开
    val streamId: String = "",// 流ID
    val seat: Int = 1,// 座位
)
