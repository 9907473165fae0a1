/*
 * Compares layout blocks by seat when kind is 0, and triples by their first Int for any other
 * kind. Both arguments are cast, so elements of the wrong type throw ClassCastException.
 */
package app.room.layout

import app.comparisons.Comparisons
import com.obronix.av.room.model.LayoutInfo

class SwitchingComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> Comparisons.compareNullsFirst(
                (o1 as LayoutInfo.Block).seat,
                (o2 as LayoutInfo.Block).seat
            )
            else -> Comparisons.compareNullsFirst(
                (o1 as Triple<Int, *, *>).first,
                (o2 as Triple<Int, *, *>).first
            )

        }
    }
}
