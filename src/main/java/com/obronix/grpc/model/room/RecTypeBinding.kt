/*
 * Mirrors the integer room-type codes 0, 1 and 2 as enum entries, and fromValue maps any other
 * code to null.
 */
package com.obronix.grpc.model.room

enum class RecTypeBinding(val value: Int) {
    TVideoRoom(0),
    TGame(1),
    TAudio(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RecTypeBinding? =
            when (value) {
                0 -> TVideoRoom
                1 -> TGame
                2 -> TAudio
                else -> null
            }
    }
}
