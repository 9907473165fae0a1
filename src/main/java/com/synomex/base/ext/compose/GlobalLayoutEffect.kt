/*
 * Effect result that unregisters a global layout listener from the view's tree observer when the
 * owning DisposableEffect leaves composition or restarts.
 */
package com.synomex.base.ext.compose

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class GlobalLayoutEffect internal constructor(
    val view: View, val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
