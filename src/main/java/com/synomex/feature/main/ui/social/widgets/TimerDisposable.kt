/*
 * Cancels the wrapped Timer when the effect leaves composition, stopping its scheduled tasks.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.runtime.DisposableEffectResult
import java.util.Timer

class TimerDisposable(val timer: Timer) :
    DisposableEffectResult {
    override fun dispose() {
        timer.cancel()
    }
}
