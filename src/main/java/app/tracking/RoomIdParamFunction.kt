/*
 * Returns a ("room_id", decimal text) pair from the stored room id and ignores its argument.
 */
package app.tracking

class RoomIdParamFunction(@JvmField val roomId: Long) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        return Pair("room_id", roomId.toString())
    }
}
