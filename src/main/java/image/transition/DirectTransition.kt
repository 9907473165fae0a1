/*
 * Applies a result's drawable to the target with no animation, calling onSuccess or onError by
 * result type; the factory makes one per request.
 */
package image.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

class DirectTransition(
    val target: TransitionTarget,
    val request: ImageResult,
) : Transition2 {

    override fun transition() {
        when (request) {
            is SuccessResult -> target.onSuccess(request.drawable)
            is ErrorResult -> target.onError(request.drawable)
        }
    }

    class Factory : Transition2.Factory {

        override fun create(target: TransitionTarget, request: ImageResult) =
            DirectTransition(target, request)

        /**
         * All DirectTransition factories compare equal and share one hash, since they carry no
         * settings.
         */
        override fun equals(other: Any?) = other is Factory
        override fun hashCode() = Factory::class.java.hashCode()
    }
}
