/*
 * Enumerates goods types with integer codes. fromValue maps 0, 1 and 2 back to their constants and
 * returns null for any other code, such as 3.
 */
package com.obronix.grpc.model.user

enum class GoodsTypeBinding(val value: Int) {
    GOODS_TYPE_UNKNOWN(0),
    GOODS_TYPE_COIN(1),
    GOODS_TYPE_VIP(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): GoodsTypeBinding? {
            return when (value) {
                0 -> GOODS_TYPE_UNKNOWN
                1 -> GOODS_TYPE_COIN
                2 -> GOODS_TYPE_VIP
                else -> null
            }
        }
    }
}
