/*
 * Maps the integer room recommendation type codes 0 to 2 onto enum constants; fromValue gives null
 * for any other code.
 */
package com.obronix.grpc.model.room

enum class RoomRecTypeBinding(val value: Int) {
    ROOM_REC_TYPE_DEFAULT(0),
    ROOM_REC_TYPE_PINNED(1),
    ROOM_REC_TYPE_RECOMMEND(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RoomRecTypeBinding? = when(value) {
            0 -> ROOM_REC_TYPE_DEFAULT
            1 -> ROOM_REC_TYPE_PINNED
            2 -> ROOM_REC_TYPE_RECOMMEND
            else -> null
        }
    }
}
