/*
 * Wraps a lambda as a DisposableEffectResult so it runs on dispose.
 */
package com.obronix.gift.widget

import androidx.compose.runtime.DisposableEffectResult

class DisposeCallback(private val callback: () -> Unit) : DisposableEffectResult {
    override fun dispose() {
        callback.invoke()
    }
}
