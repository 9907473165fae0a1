/*
 * Wraps integer popup status codes in an enum, and fromValue maps each code back to its constant.
 */
package com.obronix.grpc.model.room.gift

enum class PopUpStatusBinding(val value: Int) {
    UnknownStatus(0),
    CanReceived(1),
    CanGuide(2),
    Expired(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PopUpStatusBinding? = when (value) {
            0 -> UnknownStatus
            1 -> CanReceived
            2 -> CanGuide
            3 -> Expired
            else -> null
        }
    }
}
