/*
 * Unregisters the given player lifecycle observer from the owner's lifecycle when Compose disposes
 * the effect that returned this result.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: PlayerLifecycleObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
