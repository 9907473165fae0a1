/*
 * Names the two VIP channel codes, official 0 and third party 1, and fromValue returns null for
 * any other integer.
 */
package com.obronix.grpc.model.user

enum class VIPChannelBinding(val value: Int) {
    VC_OFFICIAL(0),        // - 官方VIP
    VC_THIRD_PARTY(1);     // - 第三方VIP

    companion object {
        @JvmStatic
        fun fromValue(value: Int): VIPChannelBinding? {
            return when (value) {
                0 -> VC_OFFICIAL
                1 -> VC_THIRD_PARTY
                else -> null
            }
        }
    }
}
