package app.room.layout

class RoomIdComparator(val roomId: Long) :
    java.util.Comparator<com.obronix.grpc.model.room.broadcast.GameWinWorldNotifyBinding> {
    override fun compare(
        o1: com.obronix.grpc.model.room.broadcast.GameWinWorldNotifyBinding,
        o2: com.obronix.grpc.model.room.broadcast.GameWinWorldNotifyBinding
    ): Int {
        // A match sorts earlier; items that both match or both miss count as equal.
        return if (o1.roomSession?.roomId == roomId) {
            if (o2.roomSession?.roomId == roomId) 0 else -1
        } else {
            if (o2.roomSession?.roomId == roomId) 1 else 0
        }
    }
}
