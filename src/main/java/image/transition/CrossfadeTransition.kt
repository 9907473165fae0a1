/*
 * Animates a finished image request into its target by crossfading from the drawable currently
 * shown to the result's drawable. The factory picks the transition. Non-success results and images
 * served from the memory cache get a DirectTransition that sets the drawable at once. Every other
 * success gets a CrossfadeTransition built with the factory's duration and fadeStart.
 */
package image.transition

import coil.decode.DataSource
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import drawable.CrossfadeDrawable

class CrossfadeTransition(
    val target: TransitionTarget,
    val request: ImageResult,
    val durationMillis: Int,
    val fadeStart: Boolean,
) : Transition2 {

    init {
        // A zero or negative duration throws IllegalArgumentException at construction; the factory
        // checks the same rule.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val currentDrawable = target.drawable
        val newDrawable = request.drawable
        // The placeholder counts as cleared unless the result is a SuccessResult whose
        // isPlaceholderCached is true, so error results always count as cleared.
        val isPlaceholderCleared = !((request as? SuccessResult)?.isPlaceholderCached ?: false)
        val scale = request.request.scale

        val transitionDrawable = CrossfadeDrawable(
            currentDrawable,
            newDrawable,
            scale,
            durationMillis,
            isPlaceholderCleared,
            fadeStart,
        )

        // The same crossfade drawable goes to onSuccess or onError, chosen by result type.
        when (request) {
            is SuccessResult -> target.onSuccess(transitionDrawable)
            is ErrorResult -> target.onError(transitionDrawable)
        }
    }

    class Factory @JvmOverloads constructor(
        val durationMillis: Int = 100,
        val fadeStart: Boolean = false,
    ) : Transition2.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, request: ImageResult): Transition2 {
            // If the request isn't successful, fallback to just setting the drawable directly.
            if (request !is SuccessResult) return DirectTransition(target, request)

            // Skip the transition if the image came from the memory cache.
            return if (request.dataSource == DataSource.MEMORY_CACHE) {
                DirectTransition(target, request)
            } else {
                CrossfadeTransition(target, request, durationMillis, fadeStart)
            }
        }

        /**
         * Factories with equal duration and fadeStart compare equal. hashCode below mixes the same
         * two fields, for example 100 and false give 31 * 100 + 1237 = 4337.
         */
        override fun equals(other: Any?): Boolean =
            if (this === other) true
            else other is Factory && durationMillis == other.durationMillis &&
                fadeStart == other.fadeStart

        override fun hashCode() = 31 * durationMillis + fadeStart.hashCode()
    }
}
