package tracker

/** When the user tapped into the current room (ms), for timing the room entry. */
object RoomEnterTracker {
    var clickTime: Long = 0L
}
