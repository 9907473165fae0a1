/*
 * Disposal result that detaches the given ForYouLifecycleObserver from the owner's lifecycle when
 * the Compose effect ends.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    val owner: LifecycleOwner,
    val observer: ForYouLifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
