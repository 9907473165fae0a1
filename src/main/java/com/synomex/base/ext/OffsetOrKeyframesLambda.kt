/*
 * Implements two Compose builder lambdas in one class, chosen by kind: 0 gives a Density offset
 * block, and any other value configures a Float keyframes spec.
 */
package com.synomex.base.ext

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetOrKeyframesLambda(
    private val value: Int,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * A receiver that does not match kind fails its cast with ClassCastException.
     */
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                // Horizontal offset by value
                receiver as Density
                IntOffset(value, 0)
            }

            else -> {
                // Full turn from 0 to 360 over value milliseconds
                @Suppress("UNCHECKED_CAST")
                val config = receiver as KeyframesSpec.KeyframesSpecConfig<Float>
                // The duration equals the last keyframe's time, so the spin ends exactly when the
                // animation does.
                config.durationMillis = value
                with(config) {
                    0f at 0
                    360f at value
                }
                Unit
            }
        }
    }
}
