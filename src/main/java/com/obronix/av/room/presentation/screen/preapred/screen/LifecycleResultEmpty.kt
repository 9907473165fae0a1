/*
 * A pause-or-dispose result that does nothing, for effects needing no cleanup.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

class LifecycleResultEmpty : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() = Unit
}
