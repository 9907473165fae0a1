/*
 * Orders gift notifications so that the highest total value comes first.
 */
package app.room.layout

class GiftValueComparator : java.util.Comparator<com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding> {
    override fun compare(
        o1: com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding,
        o2: com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
    ): Int {
            val t1 = (o1.gift?.price ?: 0) * o1.count * o1.toUserNum
            val t2 = (o2.gift?.price ?: 0) * o2.count * o2.toUserNum
            // The operands are swapped to get descending order. A missing gift counts as price 0,
            // and price 10, count 3 and two recipients give a value of 60.
            return t2.compareTo(t1)
    }
}
