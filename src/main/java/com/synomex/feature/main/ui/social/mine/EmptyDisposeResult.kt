package com.synomex.feature.main.ui.social.mine

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

// Nothing needs to be undone when the screen pauses or leaves composition.
class EmptyDisposeResult : LifecyclePauseOrDisposeEffectResult {
    /**
     * Pause and dispose both run nothing here.
     */
    override fun runPauseOrOnDisposeEffect() {}
}
