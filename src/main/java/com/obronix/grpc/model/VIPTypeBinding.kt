/*
 * Maps the two VIP type wire values, 0 and 1, to enum constants, and gives null for any other
 * value.
 */
package com.obronix.grpc.model

enum class VIPTypeBinding(val value: Int) {
    VIP_TYPE_MONTH(0),
    VIP_TYPE_YEAR(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): VIPTypeBinding? {
            return when (value) {
                0 -> VIP_TYPE_MONTH
                1 -> VIP_TYPE_YEAR
                else -> null
            }
        }
    }
}
