/*
 * Draws the decoration around a text field: a rounded, filled box with horizontal padding that
 * holds the field itself. The invoke operator lets an instance be passed where a composable lambda
 * taking the inner field is expected. A placeholder string is drawn beneath the field only when
 * the input is neither active nor holding text. Both states belong to the caller; the decorator
 * only reads them and recomposes when they change.
 */
package com.synomex.feature.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PhoneInputDecorator(
    val horizontalPadding: Float,
    val isInputActive: MutableState<Boolean>,
    val inputText: MutableState<String>
) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.color_1A2330),
                    RoundedCornerShape(25.dp)
                )
                .padding(horizontal = horizontalPadding.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // For example, while focused with nothing typed, isInputActive is true, so the
            // placeholder stays hidden even though inputText is empty.
            if (!isInputActive.value && inputText.value.isEmpty()) {
                Text(
                    text = stringResource(id = R.string.enter_the_phone),
                    color = colorResource(id = R.color.color_4A5867),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600)
                )
            }
            innerTextField()
        }
    }
}
