/*
 * Maps the wire integers 0, 1 and 2 to three room data kinds; fromValue returns null for any other
 * value.
 */
package com.obronix.grpc.model.room

enum class RoomDataTypeBinding(val value: Int) {
    TGameWinInfo(0), TGamePlayInfo(1), TGiftWinInfo(2);

    companion object {
        @JvmStatic
fun fromValue(value: Int): RoomDataTypeBinding? = when (value) {
            0 -> TGameWinInfo
            1 -> TGamePlayInfo
            2 -> TGiftWinInfo
            else -> null
        }
    }
}
