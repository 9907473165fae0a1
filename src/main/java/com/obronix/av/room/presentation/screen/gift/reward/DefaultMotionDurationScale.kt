/*
 * Provides a motion scale fixed at 1, so animation durations stay unscaled.
 */
package com.obronix.av.room.presentation.screen.gift.reward

import androidx.compose.ui.MotionDurationScale

object DefaultMotionDurationScale : MotionDurationScale {

    override val scaleFactor: Float
        get() = 1f
}
