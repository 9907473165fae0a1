/*
 * Orders layout blocks by seat number, leaving the comparison, including any null seats, to
 * Comparisons.compareNullsFirst.
 */
package app.room.layout

import app.comparisons.Comparisons

class BlockSeatComparator : java.util.Comparator<com.obronix.av.room.model.LayoutInfo.Block> {
    override fun compare(
        o1: com.obronix.av.room.model.LayoutInfo.Block,
        o2: com.obronix.av.room.model.LayoutInfo.Block
    ): Int {
        return Comparisons.compareNullsFirst(o1.seat, o2.seat)
    }
}
