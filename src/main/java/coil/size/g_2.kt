/*
 * Pre-draw listener that waits until the resolver can read a size, then unregisters itself and
 * resumes the suspended size() call at most once.
 */
package coil.size

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class g_2<T : View>(
    val b: ViewSizeResolver<T>,
    val c: ViewTreeObserver,
    val d: CancellableContinuation<Size>
) : ViewTreeObserver.OnPreDrawListener {
    // Guards against resuming the continuation more than once.
    var a = false

    override fun onPreDraw(): Boolean {
        val size = b.getSize()
        if (size != null) {
            b.b(c, this)

            if (!a) {
                a = true
                d.resume(size)
            }
        }

        // Returning true lets the current draw pass go ahead.
        return true
    }
}
