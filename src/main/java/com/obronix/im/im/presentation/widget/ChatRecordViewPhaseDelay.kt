package com.obronix.im.im.presentation.widget

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Resets the selected state to idle after a short delay.
 */
internal class ChatRecordViewPhaseDelay(private val selectedState: MutableState<PayWallIntent>) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Waits 50 ms before going idle; the scope argument is unused.
        delay(50)
        setRecordPhase(selectedState, PayWallIntent.Idle)
    }
}
