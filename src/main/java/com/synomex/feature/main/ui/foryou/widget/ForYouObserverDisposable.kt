/*
 * Pairs with ForYouLifecycleObserver. dispose must receive the same owner and observer instance
 * that was added, otherwise nothing is removed.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/**
 * DisposableEffectResult：onDispose 时移除观察者
 */
class ForYouObserverDisposable(
    val lifecycleOwner: LifecycleOwner,
    val observer: ForYouLifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
