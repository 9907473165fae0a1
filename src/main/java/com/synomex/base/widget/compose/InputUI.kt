/*
 * Builds Compose text-entry widgets on top of BasicTextField: a boxed label, a decorated field
 * with hint, optional leading icon and clear button, and a row for a fixed count of numeric
 * characters. Both field composables keep their text in a caller-owned MutableState<String>. Each
 * keystroke goes to a remembered filter object built from that state and the field's limits,
 * rather than straight to the caller. The decoration boxes read the same state to choose whether
 * the hint or the clear button appears, so every write to it, clearing included, redraws them.
 */
package com.synomex.base.widget.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.R
import com.synomex.base.ext.onClick

/**
 * Centers one short string in a 40x40 dp rounded tile with a 6% black background, drawn at 24 sp
 * semi-bold.
 */
@Composable
fun StyledLabel(text: String) {
    Box(
        modifier = Modifier
            .width(40.dp)
            .height(40.dp)
            .background(Color.Black.copy(alpha = 0.06f), shape = RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = TextStyle(
                color = Color.Black.copy(alpha = 0.9f),
                fontSize = 24.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Setting maxLines to 1 does two things: it makes the field single-line and centers the row
 * contents vertically. Any other value top-aligns them so the icons stay on the first line.
 * maxLength and regex are only passed on to RegexLengthFilter.
 */
@Composable
internal fun InputField(
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    rowModifier: Modifier,
    input: MutableState<String>,
    maxLength: Int = Int.MAX_VALUE,
    regex: Regex? = null,
    textStyle: TextStyle = TextStyle(
        color = Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal
    ),
    hint: String,
    hintStyle: TextStyle = TextStyle(
        color = Color.Black.copy(alpha = 0.3f)
    ),
    @DrawableRes leadingIcon: Int = 0,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    autoFocus: Boolean = false,
    showClear: Boolean,
    focusRequester: FocusRequester? = null,
    @DrawableRes clearIcon: Int = R.drawable.icon_input_clear,
    cursorColor: Color = colorResource(id = R.color.color_themeColor),
    onValueChange: (String) -> Unit
) {
    // Keyed on focusRequester so a null argument yields one requester kept across recompositions.
    // Passing a different requester rebuilds it.
    val fRequester = remember(focusRequester) { focusRequester ?: FocusRequester() }
    val selectionTextPosition = remember { mutableStateOf(TextRange(input.value.length, input.value.length)) }

    BasicTextField(
        value = input.value,
        onValueChange = remember(regex, maxLength, input, onValueChange) {
            RegexLengthFilter(regex, maxLength, input, onValueChange)
        },
        modifier = modifier.focusRequester(fRequester),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = @Composable { innerTextField ->
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = if (maxLines == 1) Alignment.CenterVertically else Alignment.Top
            ) {
                // 0 is the "no icon" value, since Android never assigns 0 as a resource id.
                if (leadingIcon != 0) {
                    Image(
                        painter = painterResource(leadingIcon),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 10.dp, end = 5.dp)
                    )
                }
                // weight(1f, fill = true) gives the text area all the width left after the icon
                // and clear button, which keeps the clear button pinned at the end.
                Box(
                    modifier = Modifier.weight(1f, true),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The hint sits underneath the real text field at the same TopStart position.
                    // It shows only while the text is empty and the hint has a non-whitespace
                    // character, so a hint of "  " shows nothing.
                    if (input.value.isEmpty() && hint.isNotBlank()) {
                        Text(
                            text = hint,
                            style = hintStyle
                        )
                    }
                    innerTextField()
                }
                // Both conditions must hold, and clearIcon 0 also drops the trailing spacer. With
                // showClear true and text "ab", a 42 dp button with 10 dp padding appears.
                if (showClear && input.value.isNotEmpty()) {
                    if (clearIcon != 0) {
                        Image(
                            painter = painterResource(clearIcon),
                            contentDescription = null,
                            modifier = Modifier.size(42.dp)
                                .padding(10.dp).onClick {
                                    // Writes the state directly instead of going through the
                                    // filter, so onValueChange is not called when the field is
                                    // cleared.
                                    input.value = ""
                                }
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                }
            }
        },
        maxLines = maxLines
    )

    // LaunchedEffect(Unit) runs once per entry into composition. Focus is requested before the
    // keyboard is shown, and the show call is skipped when no keyboard controller is available.
    if (autoFocus) {
        val keyboard = LocalSoftwareKeyboardController.current
        LaunchedEffect(Unit) {
            fRequester.requestFocus()
            keyboard?.show()
        }
    }
}

/**
 * Entry for charCount characters on a number keyboard, capped through MaxLengthSetter. The layout
 * comes from CharacterRowContent, which receives the arrangement, state, count and cell
 * composable, and is handed innerTextField to draw.
 */
@Composable
fun InputRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    input: MutableState<String>,
    charCount: Int = 6,
    focusRequester: FocusRequester,
    charContent: @Composable (char: String) -> Unit = { char ->
        Box(
            modifier = Modifier.size(40.dp).background(Color(0x1AFFFFFF), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Default cell: a white character at 18 sp on a 40 dp tile whose background is white
            // at alpha 0x1A, about 10%.
            Text(text = char, color = Color.White, fontSize = 18.sp)
        }
    }
) {
    // fillMaxWidth is applied before the caller's modifier, and focusRequester after it, so focus
    // always targets this field.
    BasicTextField(
        value = input.value,
        onValueChange = remember(charCount, input) { MaxLengthSetter(input, charCount) },
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .focusRequester(focusRequester),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        cursorBrush = SolidColor(colorResource(id = R.color.color_themeColor)),
        decorationBox = { innerTextField ->
            CharacterRowContent(horizontalArrangement, input, charCount, charContent)(innerTextField)
        },
        singleLine = true
    )
}
