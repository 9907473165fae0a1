/*
 * Replays a fade-and-slide effect in which alpha fades from 1 to 0 over 500 ms while offset moves
 * from 0 to -1 over 300 ms, with both running at the same time.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.restartAnimation(
    alphaOffset: Animatable<Float, AnimationVector1D>,
    offset: Animatable<Float, AnimationVector1D>
) {
    // Snapping first makes every call start from the same values, even if an earlier run was
    // interrupted partway.
    alphaOffset.snapTo(1f)
    offset.snapTo(0f)
    val alphaJob = async {
        alphaOffset.animateTo(0f, tween(500))
    }
    val translationJob = async {
        offset.animateTo(-1f, tween(300))
    }
    // Returns once the longer 500 ms fade ends, by which time the 300 ms slide has already
    // finished.
    alphaJob.await()
    translationJob.join()
}
