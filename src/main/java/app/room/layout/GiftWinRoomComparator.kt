package app.room.layout

class GiftWinRoomComparator(val roomId: Long) :
    java.util.Comparator<com.obronix.grpc.model.room.broadcast.GiftWinWorldNotifyBinding> {
    override fun compare(
        o1: com.obronix.grpc.model.room.broadcast.GiftWinWorldNotifyBinding,
        o2: com.obronix.grpc.model.room.broadcast.GiftWinWorldNotifyBinding
    ): Int {
        // Only o1 is checked: a match sorts earlier, anything else counts as equal.
        return if (o1.roomSession?.roomId == roomId) {
            -1
        } else {
            0
        }
    }
}
