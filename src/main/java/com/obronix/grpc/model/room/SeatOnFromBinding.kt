/*
 * Maps seat-on source codes 0 and 1 onto enum constants, and fromValue returns null for any other
 * code.
 */
package com.obronix.grpc.model.room

enum class SeatOnFromBinding(val value: Int) {
    kSeatOnFrom_Default(0),
    kSeatOnFrom_System_Invite(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): SeatOnFromBinding? = when(value) {
            0 -> kSeatOnFrom_Default
            1 -> kSeatOnFrom_System_Invite
            else -> null
        }
    }
}
