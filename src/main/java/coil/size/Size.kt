/*
 * Holds a width and height as Dimension values and compares by value, so two sizes are equal
 * exactly when both dimensions are; the companion exposes one shared fully undefined size.
 */
package coil.size

/**
 * A width and a height.
 */
class Size(val width: Dimension, val height: Dimension) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // Example: Size(a_3(100), a_3(200)) hashes to 31 * 100 + 200 = 3300, since a_3 hashes to
        // its pixel count.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {

        /** A size with both dimensions undefined. */
        @JvmField val c: Size = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
