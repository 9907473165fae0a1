/*
 * Maps the integer ban-status codes 0, 8, 9 and 10 to enum constants and back. fromValue returns
 * null for any other code instead of throwing.
 */
package com.obronix.grpc.model.relation

/**
 * 封禁状态
 */
enum class BanStatusBinding(val value: Int){
    BS_None(0),
    RS_Banned(8),
    RS_Be_Banned(9),
    RS_Both_Banned(10);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): BanStatusBinding? {
            return when (value) {
                0 -> BS_None
                8 -> RS_Banned
                9 -> RS_Be_Banned
                10 -> RS_Both_Banned
                else -> null
            }
        }
    }
}
