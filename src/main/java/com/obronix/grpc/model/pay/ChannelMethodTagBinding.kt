/*
 * Maps integer tag codes to enum constants, and fromValue reverses value, returning null for any
 * code other than 0 or 1.
 */
package com.obronix.grpc.model.pay

/**
 * 标签枚举
 *
 * @property value Value
 */
enum class ChannelMethodTagBinding(val value: Int) {
    CMT_UNKNOWN(0),
    CMT_BEST_OFFER(1); //Best Offer

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ChannelMethodTagBinding? = when (value) {
            0 -> CMT_UNKNOWN
            1 -> CMT_BEST_OFFER
            else -> null // 如果需要处理更多的值，可以在这里添加
        }
    }
}
