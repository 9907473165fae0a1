/*
 * Handles text-field changes for an input that begins with a prefix of maxLength characters.
 * Shrinking below that length resets it to -1 and clears the text and the selection; otherwise the
 * text is kept, capped at 200 characters.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class InputLimitWatcher(
    val maxLength: MutableIntState,
    val inputState: MutableState<TextFieldValue>,
    val selectionState: MutableState<List<Any>>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        // 删到前缀长度以内时，清空输入和已选内容
        if (value.text.length < maxLength.intValue) {
            maxLength.intValue = -1
            inputState.value = TextFieldValue("")
            selectionState.value = emptyList()
            return
        }
        // 超过 200 字符时截断
        val finalValue = if (value.text.length > 200) {
            val cut = value.text.substring(0, 200)
            // The cursor moves to the end of the cut text, index 200.
            TextFieldValue(text = cut, selection = TextRange(cut.length))
        } else value
        inputState.value = finalValue
    }
}
