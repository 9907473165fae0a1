package coil.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A size resolver that can read the layout size of a [View].
 */
interface ViewSizeResolver<T : View> : f_2 {

    /** The view to read the dimensions of. */
    val view: T

    /** If true, the view's padding is subtracted from its dimensions. */
    fun c(): Boolean = true

    /**
     * Resolve the size of [view].
     *
     * If the size is not known yet, this suspends the coroutine until
     * [view]'s ViewTreeObserver.OnPreDrawListener dispatches with a known size.
     */
    override suspend fun size(): Size {
        // Fast path: the dimensions are already measured.
        val size = getSize()
        if (size != null) return size

        // Slow path: wait for the view to be measured.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = g_2(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // If the coroutine is cancelled before a size arrives, the listener is detached so it
            // does not outlive the request.
            continuation.invokeOnCancellation {
                b(viewTreeObserver, preDrawListener)
            }
        }
    }

    fun getSize(): Size? {
        val widthPx = getWidth() ?: return null
        val heightPx = getHeight() ?: return null
        return Size(widthPx, heightPx)
    }

    fun getWidth(): Dimension? {
        val params = view.layoutParams
        // Missing layout params count as MATCH_PARENT, which falls through to the measured width.
        val paramSize = params?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        return d(paramSize, view.width, if (c()) view.paddingLeft + view.paddingRight else 0)
    }

    fun getHeight(): Dimension? {
        val params = view.layoutParams
        val paramSize = params?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
        return d(paramSize, view.height, if (c()) view.paddingTop + view.paddingBottom else 0)
    }

    fun b(observer: ViewTreeObserver, listener: ViewTreeObserver.OnPreDrawListener) {
        // An observer that is no longer alive must not be used, so removal goes through the view's
        // current observer.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            // The given observer is no longer alive, so remove from the view's current observer.
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    companion object {
        @JvmStatic
        fun d(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
            // Order matters: WRAP_CONTENT gives Undefined, then an explicit param size wins over
            // the measured size, and null means not measured yet. E.g. param 200 with padding 20
            // gives 180; MATCH_PARENT (-1) always falls through to the view size.
            return when {
                paramSize == ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.Undefined
                paramSize - paddingSize > 0 -> Dimension.a_3(paramSize - paddingSize)
                viewSize - paddingSize > 0 -> Dimension.a_3(viewSize - paddingSize)
                else -> null
            }
        }
    }
}
