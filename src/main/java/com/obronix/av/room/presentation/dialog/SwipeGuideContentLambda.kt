/*
 * Checks the Lottie progress once per call and calls onAnimationFinished only when it is exactly
 * 1.0f. Any lower value does nothing.
 */
package com.obronix.av.room.presentation.dialog

import com.airbnb.lottie.compose.LottieAnimationState
import kotlinx.coroutines.CoroutineScope

internal class SwipeGuideContentLambda(
    private val onAnimationFinished: () -> Unit,
    private val progressDelegate: LottieAnimationState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (progressDelegate.value == 1.0f) {
            onAnimationFinished()
        }
    }
}
