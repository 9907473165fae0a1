/*
 * Draws a rounded, filled frame around a text field and shows a hint over it while the field is
 * empty and unfocused. The caller owns the two MutableState values for the text and the focus
 * flag. Because they are read during composition, a change to either one recomposes the
 * decoration. The hint then appears or disappears with no extra wiring.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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

/**
 * Holds only references to the caller's states and never writes to them, so the field's own
 * callbacks must update input and focusState.
 */
class InputFieldDecorator(
    private val input: MutableState<String>,
    private val focusState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable (() -> Unit),
    ) {
        // Fills whatever size the caller gives and paints the 12dp rounded background behind both
        // the hint and the field.
        Box(
            modifier = Modifier
                .background(colorResource(R.color.color_290005), RoundedCornerShape(12.dp))
                .fillMaxSize(),
            contentAlignment = Alignment.b,
        ) {
            // The 12dp horizontal and 16dp vertical padding keeps the hint and the typed text
            // inset by the same amount.
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 16.dp),
                contentAlignment = Alignment.b,
            ) {
                // Hint is shown only while the field is empty and not focused
                if (input.value.isEmpty() && !focusState.value) {
                    Text(
                        text = stringResource(R.string.room_input_money_hint),
                        color = colorResource(R.color.color_7F5D65),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.j,
                    )
                }
                // Always composed, and after the hint, so the editable field sits on top of the
                // hint in the same Box; leaving it out would remove the input itself.
                innerTextField()
            }
        }
    }

}
