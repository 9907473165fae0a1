/*
 * Returned from rememberFollowState's DisposableEffect. When the effect leaves composition or is
 * re-keyed, dispose unregisters the observer from the owner.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverHandle(
    private val owner: LifecycleOwner,
    private val observer: FollowStateResumeObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
