/*
 * Renders the phone-number text field itself. valueState and focusState are shared with the caller
 * and passed to PhoneInputDecorator, whose returned composable receives the inner field through
 * decorationBox.
 */
package com.synomex.feature.user

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import com.synomex.base.widget.compose.placeholderColor

/**
 * 手机号输入框内容
 *
 * Edits go straight back into valueState with no filtering. Focus is mirrored into focusState
 * for the decorator. Text is always drawn at 16.sp; the fontSize parameter only reaches
 * PhoneInputDecorator.
 */
@Composable
fun BindInputFieldContent(
    modifier: Modifier,
    valueState: MutableState<String>,
    focusState: MutableState<Boolean>,
    fontSize: Float
) {
        // phoneNumber is the same MutableState object, not a copy, so writes in onValueChange
        // recompose every reader of valueState.
        val phoneNumber = valueState

        // KeyboardType.Phone only picks the soft-keyboard layout and does not restrict the
        // accepted text. The decorator is built on each decoration pass from the current fontSize
        // and states.
        BasicTextField(
            value = phoneNumber.value,
            onValueChange = { phoneNumber.value = it },
            modifier = modifier.onFocusChanged { focusState.value = it.isFocused },
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight(600)
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            maxLines = 1,
            cursorBrush = SolidColor(Color.placeholderColor()),
            decorationBox = { PhoneInputDecorator(fontSize, focusState, valueState)(it) },
        )
}
