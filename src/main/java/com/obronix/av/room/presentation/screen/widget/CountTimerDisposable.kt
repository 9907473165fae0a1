/*
 * Ends a Compose effect by cancelling the timer's job and clearing it, so the timer keeps no job.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.DisposableEffectResult
import com.synomex.base.ext.compose.CountTimer

class CountTimerDisposable(val timer: CountTimer)  : DisposableEffectResult{
    override fun dispose() {
        timer.job?.cancel()
        timer.job = null
    }
}
