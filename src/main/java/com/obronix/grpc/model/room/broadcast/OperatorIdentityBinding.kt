/*
 * Maps the integer identity codes 0 and 1 to enum constants; fromValue returns null for any other
 * code.
 */
package com.obronix.grpc.model.room.broadcast

enum class OperatorIdentityBinding(val value: Int) {
    kDefaultHost(0),
    kAdmin(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): OperatorIdentityBinding? = when(value) {
            0 -> kDefaultHost
            1 -> kAdmin
            else -> null
        }

    }
}
