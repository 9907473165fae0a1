/*
 * Toast message with an optional numeric code that defaults to 0.
 */
package com.obronix.av.room.model

/**
 * Time defaults to the construction moment in epoch milliseconds, so otherwise equal toasts still
 * compare unequal.
 */
data class RoomToast(
    val msg: String,
    val code: Int = 0,
    val time: Long = System.currentTimeMillis(),
)
