/*
 * Binds a ViewSizeResolver to a given view, with the flag b deciding whether padding is
 * subtracted; equality and hashing use both.
 */
package coil.size

import android.view.View

internal class d<T : View>(
    override val view: T,
    val b: Boolean
) : ViewSizeResolver<T> {

    override fun c(): Boolean = b

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is d<*>) return false
        return view == other.view && b == other.b
    }

    override fun hashCode(): Int {
        return 31 * view.hashCode() + b.hashCode()
    }
}
