/*
 * Provides shared natural and reverse comparators, and compares nullable values with nulls sorted
 * first.
 */
package app.comparisons

public object Comparisons {
    public fun <T : Comparable<in T>> naturalOrder(): Comparator<T> = NaturalOrder as Comparator<T>

    /**
     * Identical references, including both null, give 0, and null sorts before any non-null value.
     */
    public fun <T : Comparable<*>> compareNullsFirst(a: T?, b: T?): Int {
        return when {
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> (a as Comparable<Any>).compareTo(b)
        }
    }

    public fun <T : Comparable<in T>> reverseOrder(): Comparator<T> = ReverseOrder as Comparator<T>
}
