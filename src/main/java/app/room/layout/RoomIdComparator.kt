package app.room.layout

class RoomIdComparator(val roomId: Long) :
    java.util.Comparator<com.obronix.grpc.model.room.broadcast.GameWinWorldNotifyBinding> {
    override fun compare(
        o1: com.obronix.grpc.model.room.broadcast.GameWinWorldNotifyBinding,
        o2: com.obronix.grpc.model.room.broadcast.GameWinWorldNotifyBinding
    ): Int {
        // Only o1 is checked: a match sorts earlier, anything else counts as equal.
        return if (o1.roomSession?.roomId == roomId) {
            -1
        } else {
            0
        }
    }
}
