/*
 * Packs two callbacks into one Function1 class, and the constructor used picks the mode. The text
 * mode caps a room name, stores it in the given TextFieldValue state and reports the string. The
 * focus mode mirrors FocusState.isFocused into a Boolean state. Because the class is
 * Function1<Any?, Unit>, an instance fits where a typed one-argument lambda is expected, and
 * invoke casts its argument to match the mode.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.synomex.base.utils.StringUtils

// Mode 0 handles room name text changes, mode 1 handles focus changes.
class RoomNameInputCallbacks private constructor(
    private val mode: Int,
    private val state: MutableState<*>,
    private val target: Any,
) : Function1<Any?, Unit> {

    constructor(onChange: (String) -> Unit, state: MutableState<TextFieldValue>) : this(
        0,
        state,
        onChange,
    )

    constructor(state: MutableState<Boolean>, clearedOnFocus: MutableState<Boolean>) : this(
        1,
        state,
        clearedOnFocus,
    )

    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val stateRef = state as MutableState<TextFieldValue>
                val onChange = target as (String) -> Unit
                var textValue = p as TextFieldValue
                val codePointCount = StringUtils.countCodePoints(textValue.text)
                // When the text is over 20 as counted by StringUtils.countCodePoints, it is cut to
                // 20 and the cursor is collapsed at the new end. For example, a paste in the
                // middle that makes the name too long leaves the cursor after the last kept
                // character.
                if (codePointCount > 20) {
                    val newText = StringUtils.truncateCodePoints(20, textValue.text)!!
                    val indexAtEnd = newText.length
                    textValue = TextFieldValue(newText, TextRange(indexAtEnd, indexAtEnd))
                }
                // The state is written before the callback, so onChange always receives the capped
                // text.
                stateRef.value = textValue
                onChange(stateRef.value.text)
            }

            else -> {
                val focusState = p as FocusState
                @Suppress("UNCHECKED_CAST")
                val focused = state as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val clearedOnFocus = target as MutableState<Boolean>
                // The state is written only on an actual change. Gaining focus also resets
                // clearedOnFocus to false, while losing focus leaves it as it is.
                if (focused.value != focusState.isFocused) {
                    focused.value = focusState.isFocused
                    if (focused.value) {
                        clearedOnFocus.value = false
                    }
                }
            }
        }
    }
}
