package image.transition

import androidx.annotation.MainThread
import coil.request.ImageResult

/**
 * Moves a finished image result into a target; a Factory creates one instance per result.
 */
interface Transition2 {

    /** Transition the new [Drawable] into the target. */
    @MainThread
    fun transition()

    /**
     * Builds one transition per target and result; DEFAULT yields DirectTransition, which swaps
     * with no animation.
     */
    interface Factory {

        companion object {
            /** A [Factory] that returns [DirectTransition] for all images. */
            @JvmField val DEFAULT: DirectTransition.Factory = DirectTransition.Factory()
        }

        /**
         * Create a new [Transition2].
         *
         * @param target An adapter between a view and this transition.
         * @param request The result that holds the drawable.
         */
        fun create(target: TransitionTarget, request: ImageResult): Transition2
    }
}
