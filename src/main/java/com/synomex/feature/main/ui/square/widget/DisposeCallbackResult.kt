/*
 * Adapts a plain callback into a Compose DisposableEffectResult that runs it on dispose.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.runtime.DisposableEffectResult

class DisposeCallbackResult(val onDispose: () -> Unit) : DisposableEffectResult {
    override fun dispose() {
        onDispose()
    }
}
