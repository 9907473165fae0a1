/*
 * Closed set of page events tagged by an integer type: PageShow exposes a shared instance of type
 * 0, and PageClick carries a subsType with type fixed at 1.
 */
package app.codes

sealed class PageEvent(val type: Int) {
    class PageShow(type: Int) : PageEvent(type) {
        companion object {
            @JvmField
            val instance = PageShow(0)
        }

        /**
         * Any two PageShow objects compare equal whatever their type value, which keeps this
         * consistent with the constant hash code below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PageShow) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 224895731
        }

        override fun toString(): String {
            return "PageShow"
        }
    }

    data class PageClick(
        val subsType: Int,
    ) : PageEvent(1)
}
