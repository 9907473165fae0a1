/*
 * Tracks whether the soft keyboard is showing by listening to each global layout pass of the
 * hosting view and checking IME inset visibility there.
 */
package com.synomex.base.ext.compose

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun rememberKeyboardState(): MutableState<Keyboard> {
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }
    val view = LocalView.current
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Null root insets, as before the view is attached, count as Closed.
            val imeVisible = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
            keyboardState.value = if (imeVisible) Keyboard.Opened else Keyboard.Closed
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Returned as the effect result, so leaving composition or getting a new view removes this
        // listener.
        GlobalLayoutEffect(view, listener)
    }
    return keyboardState
}
