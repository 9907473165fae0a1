/*
 * Converts an ApiResult into a RoomToast, keeping its code and stamping the current time.
 */
package com.obronix.av.room.model

/**
 * A null msg becomes an empty string, because RoomToast.msg is non-null.
 */
fun ApiResult.toRoomToast() = RoomToast(
    msg = msg ?: "", time = System.currentTimeMillis(), code = code
)
