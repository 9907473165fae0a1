/*
 * Names the common push types by code from 0 to 3, where each value equals its ordinal. fromValue
 * returns null outside that range, for example for 4 or -1.
 */
package com.obronix.grpc.model.sysnotify

enum class CommonPushTypeBinding(val value: Int) {
    kCommon(0),
    KNewVideoPublish(1),
    kUnfinishVideoRemind(2),
    kRechargeBuyBack(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CommonPushTypeBinding? {
            return when (value) {
                0 -> kCommon
                1 -> KNewVideoPublish
                2 -> kUnfinishVideoRemind
                3 -> kRechargeBuyBack
                else -> null
            }
        }
    }
}
