/*
 * Handles the keyboard send action. Non-blank input clears focus and passes the text and the
 * selected items to onSend. Input and selection are then reset in every case, so blank input is
 * cleared too.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

class SendMessageKeyboardAction(
    val manager: FocusManager,
    val onSend: (String, List<Any>) -> Unit,
    val inputState: MutableState<TextFieldValue>,
    val selectionState: MutableState<List<Any>>
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        val text = inputState.value
        val selection = selectionState.value
        if (text.text.isNotBlank()) {
            manager.clearFocus(true)
            onSend(text.text, selection)
        }
        selectionState.value = emptyList()
        inputState.value = TextFieldValue("")
    }
}
