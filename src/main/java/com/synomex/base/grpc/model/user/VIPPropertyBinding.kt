/*
 * Maps VIP property codes 0 and 1 to constants, and fromValue returns null for any other value.
 */
package com.synomex.base.grpc.model.user

enum class VIPPropertyBinding(val value: Int) {
    VP_NORMAL(0),
    VP_SUBSCRIBE_30(1);

    companion object {
        @JvmStatic
        fun fromValue(v: Int): VIPPropertyBinding? =
            when (v) {
                0 -> VP_NORMAL
                1 -> VP_SUBSCRIBE_30
                else -> null
            }
    }
}
