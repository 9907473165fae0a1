package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/**
 * Removes the observer from the owner's lifecycle when the effect is disposed.
 */
class LifecycleObserverDisposer(
    val lifecycleOwner: LifecycleOwner,
    val observer: LifecycleEventValueObserver
) : DisposableEffectResult {
    /**
     * Without this, the observer stays attached to the owner after the effect leaves composition.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
