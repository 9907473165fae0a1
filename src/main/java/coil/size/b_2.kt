package coil.size

import android.content.Context

/**
 * A size resolver that uses the larger of the display's width and height for both dimensions.
 */
class b_2(val a: Context) : f_2 {

    override suspend fun size(): Size {
        val displayMetrics = a.resources.displayMetrics
        // The longer display side is used for both dimensions, e.g. 1080x2340 resolves to a
        // 2340x2340 square.
        val dimension = Dimension.a_3(displayMetrics.widthPixels.coerceAtLeast(displayMetrics.heightPixels))
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is b_2) return false

        return a == other.a
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }
}
