/*
 * Singleton comparator that swaps the arguments to compareTo; reversed() returns NaturalOrder.
 */
package app.comparisons

internal object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
