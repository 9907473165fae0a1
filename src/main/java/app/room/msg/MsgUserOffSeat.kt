/*
 * Holds a toast text, empty by default, for the user-off-seat room message.
 */
package app.room.msg

data class MsgUserOffSeat(
    val toast: String = ""
)
