package com.synomex.base.widget.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle

/**
 * A one-field text input over a state: the field shows [state]; a typed text longer than
 * [maxLength] is cut to it and handed to [onValueChange] (which keeps it); [placeholder] shows
 * while the field is empty.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    state: MutableState<String>,
    maxLength: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(Color.White),
    placeholder: String = "",
    singleLine: Boolean = true,
    onValueChange: (String) -> Unit = { state.value = it },
) {
    Box(modifier, contentAlignment = Alignment.CenterStart) {
        if (state.value.isEmpty()) {
            Text(placeholder, style = textStyle.copy(color = textStyle.color.copy(alpha = 0.3f)))
        }
        BasicTextField(
            value = state.value,
            onValueChange = { onValueChange(it.take(maxLength)) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = textStyle,
            singleLine = singleLine,
            maxLines = maxLines,
            cursorBrush = SolidColor(textStyle.color),
        )
    }
}
