/*
 * Lists the lifecycle states a room can be in, from new to closed.
 */
package com.obronix.av.room.model

enum class RoomState {
    NEW,
    FOREGROUND,
    BACKGROUND,
    CLOSED
}
