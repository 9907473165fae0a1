/*
 * Sealed status hierarchy of three subclasses with Default statuses 3, 1 and 2, plus a companion
 * alias for StatusB's Default.
 */
package app.codes

sealed class StatusBase(val status: Int) {
    class StatusA constructor( status: Int) : StatusBase(status) {
        companion object {
            val Default = StatusA(3)
        }
    }

    class StatusB constructor( status: Int) : StatusBase(status) {
        companion object {
            val Default = StatusB(1)
        }
    }

    class StatusC constructor( status: Int) : StatusBase(status) {
        companion object {
            val Default = StatusC(2)
        }
    }

    /**
     * Follow returns the single StatusB.Default object on every read, so identity checks against
     * it hold.
     */
    companion object {
        /** A follow, as the relation list's follow reports it. */
        val Follow get() = StatusB.Default
    }
}
