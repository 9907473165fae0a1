/*
 * Room states, each with an integer status from 0 to 3.
 */
package com.obronix.av.room.model

enum class AvRoomStatus(val status: Int) {
    Unknown(0),
    NoHost(1),
    Active(2),
    Closed(3);

    companion object
}
