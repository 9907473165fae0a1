package coil.size

import androidx.annotation.Px

/**
 * Represents a single dimension of a [Size].
 */
sealed class Dimension {

    /**
     * A dimension with a fixed size of [px] pixels.
     */
    class a_3(@Px val px: Int) : Dimension() {

        init {
            // Zero and negative sizes are rejected, so a fixed dimension always holds at least one
            // pixel.
            require(px > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is a_3) return false

            return px == other.px
        }

        /**
         * The hash is the pixel count itself, so values that are equal under equals always hash
         * alike.
         */
        override fun hashCode(): Int = px

        override fun toString(): String {
            return "$px"
        }
    }

    /**
     * A dimension without a known pixel size, e.g. for ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    object Undefined : Dimension() {
        override fun toString(): String {
            return "Dimension.Undefined"
        }
    }
}
