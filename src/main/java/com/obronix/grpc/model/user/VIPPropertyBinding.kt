/*
 * Names the VIP property codes 0 through 3; the number follows declaration order, not length, so 7
 * days is 2 and 365 days is 3, and other values map to null.
 */
package com.obronix.grpc.model.user

enum class VIPPropertyBinding(val value: Int) {
    VP_NORMAL(0),          // - 普通VIP
    VP_SUBSCRIBE_30(1),    // - 订阅30天
    VP_SUBSCRIBE_7(2),     // - 订阅7天
    VP_SUBSCRIBE_365(3);   // - 订阅365天

    companion object {
        @JvmStatic
        fun fromValue(value: Int): VIPPropertyBinding? {
            return when (value) {
                0 -> VP_NORMAL
                1 -> VP_SUBSCRIBE_30
                2 -> VP_SUBSCRIBE_7
                3 -> VP_SUBSCRIBE_365
                else -> null
            }
        }
    }
}
