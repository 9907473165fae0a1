/*
 * Disposal for a disposable effect: it cancels the holder's countdown job, then clears the job and
 * the timer reference.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.DisposableEffectResult

import com.synomex.base.ext.compose.CountdownHolder

class TimerDisposer(val holder: CountdownHolder) : DisposableEffectResult {
    override fun dispose() {
        val timer = holder.countTimer
        if (timer != null) {
            timer.job?.cancel()
            timer.job = null
        }
        // This runs even when no timer was set, so the holder is always empty after dispose.
        holder.countTimer = null
    }
}
