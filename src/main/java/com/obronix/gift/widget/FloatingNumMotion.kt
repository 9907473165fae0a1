package com.obronix.gift.widget

import androidx.compose.animation.core.MutableTransitionState
import com.synomex.base.utils.ResourceUtils2
import kotlinx.coroutines.delay

/*
 * FloatingNum's motion, written from its calls: the number slides in, stays, fades, and then tells
 * its list to drop it; a new amount shows it again.
 */

/** How long a floating number stays before it fades (ms). */
private const val FLOAT_SHOW_MS = 800L

/** How long the fade takes before the entry is dropped (ms). */
private const val FLOAT_FADE_MS = 300L

internal suspend fun animateVisible(state: MutableTransitionState<Boolean>, onFinished: () -> Unit) {
    state.targetState = true
    delay(FLOAT_SHOW_MS)
    state.targetState = false
    delay(FLOAT_FADE_MS)
    onFinished()
}

internal suspend fun animateAmountChange(state: MutableTransitionState<Boolean>) {
    state.targetState = true
}

/** [dp] in pixels at the device's density. */
internal fun DpToPx(dp: Float): Float = dp * ResourceUtils2.getDensity()
