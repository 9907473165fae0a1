/*
 * A no-argument callable that hides the soft keyboard and drops focus when clearFocus is true, and
 * otherwise only runs fallback.
 */
package com.obronix.av.room.presentation.dialog

class HideKeyboardAndClearFocus(
    private val clearFocus: Boolean,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val focusRequester: androidx.compose.ui.focus.FocusRequester,
    private val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    private val context: android.content.Context,
    private val windowRef: kotlin.jvm.internal.Ref.ObjectRef<android.view.Window?>,
    private val fallback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (clearFocus) {
            // Compose focus is cleared first so no focused field asks for the keyboard again. With
            // force = false, a target that captures focus keeps it.
            focusManager.clearFocus(force = false)
            focusRequester.freeFocus()
            keyboardController?.hide()
            // Only an Activity context reaches the window-level hide. windowRef is read at call
            // time, so a null window skips this step.
            if (context is android.app.Activity) {
                windowRef.element?.let { window ->
                    val inputMethodManager =
                        context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                    // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
                    inputMethodManager.hideSoftInputFromWindow(
                        window.decorView.windowToken,
                        android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        } else {
            fallback()
        }
    }
}
