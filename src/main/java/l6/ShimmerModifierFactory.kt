/*
 * Builds a ShimmerModifier each composition, feeding it a progress value from an infinite
 * transition while enabled. Reading the animated value triggers recomposition, so each frame
 * creates a new ShimmerModifier with the current progress.
 */
package l6

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

/**
 * A factory class for creating [Modifier]s that draw a shimmer over composables
 */
class ShimmerModifierFactory(
    private val enabled: Boolean,
    private val config: ShimmerConfig,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // When disabled, progress is never written and stays at 0.
        val progress = remember { mutableStateOf(0f) }
        if (enabled) {
            val infiniteTransition = rememberInfiniteTransition()
            // Each cycle waits the configured delay, 200 ms by default, then moves linearly from 0
            // to 1 over the duration, 1500 ms by default, and then restarts at 0.
            progress.value = infiniteTransition
                .animateFloat(
                    initialValue = 0f,
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        animation = TweenSpec(
                            config.duration.toInt(),
                            config.delay.toInt(),
                            LinearEasing
                        ),
                        repeatMode = RepeatMode.Restart
                    ),
                ).value
        }

        // The new instance rebuilds its extents and shader in its own measure, so nothing carries
        // over from the previous instance.
        return modifier.then(ShimmerModifier(enabled, progress.value, config))
    }
}
