/*
 * Kotlin constants for unlock-type numbers; fromValue returns the constant for 0..3 and null for
 * any other number, such as -1.
 */
package com.obronix.grpc.model.video

enum class UnlockTypeBinding(val value: Int) {
    UNLOCK_TYPE_NONE(0),
    UNLOCK_TYPE_PAY(1),
    UNLOCK_TYPE_AD(2),
    UNLOCK_TYPE_VIP(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): UnlockTypeBinding? = when (value) {
            0 -> UNLOCK_TYPE_NONE
            1 -> UNLOCK_TYPE_PAY
            2 -> UNLOCK_TYPE_AD
            3 -> UNLOCK_TYPE_VIP
            else -> null
        }
    }
}
