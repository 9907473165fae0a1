package app.room.layout

class GiftWinRoomComparator(val roomId: Long) :
    java.util.Comparator<com.obronix.grpc.model.room.broadcast.GiftWinWorldNotifyBinding> {
    override fun compare(
        o1: com.obronix.grpc.model.room.broadcast.GiftWinWorldNotifyBinding,
        o2: com.obronix.grpc.model.room.broadcast.GiftWinWorldNotifyBinding
    ): Int {
        // A match sorts earlier; items that both match or both miss count as equal.
        return if (o1.roomSession?.roomId == roomId) {
            if (o2.roomSession?.roomId == roomId) 0 else -1
        } else {
            if (o2.roomSession?.roomId == roomId) 1 else 0
        }
    }
}
