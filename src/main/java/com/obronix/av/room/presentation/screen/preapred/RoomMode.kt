/*
 * Integer-coded room kinds. fromMode maps unmatched codes, such as 1, to UNKNOWN.
 */
package com.obronix.av.room.presentation.screen.preapred

enum class RoomMode(val mode: Int) {
    UNKNOWN(-1),
    LIVE(0),
    AUDIO(2);

    companion object {
        fun fromMode(mode: Int): RoomMode {
            return RoomMode.entries.firstOrNull { it.mode == mode } ?: UNKNOWN
        }
    }
}
