/*
 * Runs one of two dismissal paths when invoked. If clearFocus is true, it drops Compose focus,
 * frees the requester and hides the soft keyboard. It then asks InputMethodManager to hide input
 * for the window held in windowRef, but only when the context is an Activity. Otherwise it only
 * calls onDismiss.
 */
package com.obronix.av.room.presentation.dialog

import android.app.Activity
import android.content.Context
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Ref

class FocusClearAction(
    val clearFocus: Boolean,
    val focusManager: FocusManager,
    val focusRequester: FocusRequester,
    val keyboardController: SoftwareKeyboardController?,
    val context: Context,
    val windowRef: Ref.ObjectRef<Window?>,
    val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (clearFocus) {
            focusManager.clearFocus(false)
            focusRequester.freeFocus()
            keyboardController?.hide()
            val activity = context as? Activity
            if (activity != null) {
                // windowRef is read at call time, so a window stored after construction is still
                // used; with no window, the InputMethodManager call is skipped.
                windowRef.element?.let { window ->
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        window.decorView.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        } else {
            onDismiss()
        }
    }

}
