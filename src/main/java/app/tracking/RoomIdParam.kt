/*
 * Returns a room_id pair holding the captured id as a decimal string. Every kind, including
 * unknown ones, gives the same pair.
 */
package app.tracking

class RoomIdParam(private val roomId: Long, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        val roomIdStr = roomId.toString()
        return when (kind) {
            0 -> "room_id" to roomIdStr
            1 -> "room_id" to roomIdStr
            else -> "room_id" to roomIdStr
        }
    }
}
