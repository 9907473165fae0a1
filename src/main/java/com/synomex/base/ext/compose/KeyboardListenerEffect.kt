/*
 * Disposable effect result that holds a view and its global layout listener and detaches that
 * listener when the effect is disposed.
 */
package com.synomex.base.ext.compose

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

/**
 * Effect(在视图从组合中移除时清除键盘的监听器)
 */
internal class KeyboardListenerEffect(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
