/*
 * Maps room status codes 0 to 3 onto enum constants; fromValue gives null for any code outside
 * that range.
 */
package com.obronix.grpc.model.room

enum class RoomStatusBinding(val value: Int) {
    kSilence(0),
    kHosting(1),
    kNoHost(2),
    kLiveBanned(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RoomStatusBinding? = when(value) {
            0 -> kSilence
            1 -> kHosting
            2 -> kNoHost
            3 -> kLiveBanned
            else -> null
        }
    }
}
