/*
 * Maps integer VIP type values to enum constants: 0 is month and 1 is year, and any other value
 * makes both fromValue and lookup return null.
 */
package com.synomex.base.grpc.model

enum class VIPTypeBinding(val value: Int) {
    VIP_TYPE_MONTH(0),
    VIP_TYPE_YEAR(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): VIPTypeBinding? {
            return VIPTypeBinding.lookup(value)
        }

        fun lookup(value: Int): VIPTypeBinding? {
            return when (value) {
                0 -> VIP_TYPE_MONTH
                1 -> VIP_TYPE_YEAR
                else -> null
            }
        }
    }
}
