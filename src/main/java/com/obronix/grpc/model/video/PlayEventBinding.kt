/*
 * Maps play event codes 0 and 1 to PLAY and End. fromValue returns null for any other code.
 */
package com.obronix.grpc.model.video

/** 视频播发事件 枚举值 */
enum class PlayEventBinding(val value: Int) {
    /** 播放 */
    PLAY(0),
    /** 结束 */
    End(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PlayEventBinding? = when (value) {
        0 -> PLAY
        1 -> End
        else -> null
    }
    }
}
