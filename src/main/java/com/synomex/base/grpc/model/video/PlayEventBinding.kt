/*
 * Maps the integer play event codes 0 and 1 to enum constants, and fromInt returns null for any
 * other value.
 */
package com.synomex.base.grpc.model.video

enum class PlayEventBinding(val value: Int) {
    PLAY(0), //开始播放
    End(1); //结束播放

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PlayEventBinding? {
            return fromInt(value)
        }

        fun fromInt(value: Int): PlayEventBinding? {
            return when(value) {
                0 -> PLAY
                1 -> End
                else -> null
            }
        }
    }
}
