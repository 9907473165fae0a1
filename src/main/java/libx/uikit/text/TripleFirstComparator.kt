/*
 * Orders Triple values by their first component, read as a nullable Int.
 */
package libx.uikit.text

class TripleFirstComparator<T> : Comparator<T?> {
    override fun compare(left: T?, right: T?): Int {
        return compareValues((left as Triple<*, *, *>).first as Int?, (right as Triple<*, *, *>).first as Int?)
    }
}
