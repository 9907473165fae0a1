/*
 * Singleton comparator using compareTo; reversed() returns the ReverseOrder singleton instead of a
 * wrapper.
 */
package app.comparisons

internal object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
