/*
 * Pool backed by a nullable array of fixed capacity, with size starting at 0.
 */
package app.geometry

class ObjectPool<T>(maxSize: Int) {
    private val pool: Array<Any?>

    private var size = 0

    init {
        // A maxSize of 0 or less throws before the array is allocated.
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls<Any>(maxSize)
    }

}
