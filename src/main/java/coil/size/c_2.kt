package coil.size

/**
 * A size resolver that always returns [a].
 */
class c_2(val a: Size) : f_2 {

    /**
     * Returns a at once, without ever suspending.
     */
    override suspend fun size() = a

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is c_2) return false

        return a == other.a
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }
}
