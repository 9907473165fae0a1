/*
 * Maps integer kick-out reason codes to enum constants.
 */
package com.obronix.grpc.model.room.broadcast

/**
 * 踢出原因提示枚举 UI模型
 */
enum class KickOutReasonBinding(val value: Int) {
    kKickOutReasonDefault(0),
    kKickOutReasonBlock(1);

    companion object {
        /**
         * Any code other than 0 or 1, for example 2, gives null.
         */
        @JvmStatic
        fun fromValue(value: Int): KickOutReasonBinding? = when (value) {
            0 -> kKickOutReasonDefault
            1 -> kKickOutReasonBlock
            else -> null
        }
    }
}
