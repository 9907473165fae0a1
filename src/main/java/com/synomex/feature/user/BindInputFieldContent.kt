package com.synomex.feature.user

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
import kotlin.jvm.functions.Function2

/**
 * 手机号输入框内容
 */
class BindInputFieldContent(
    val modifier: Modifier,
    val valueState: MutableState<String>,
    val focusState: MutableState<Boolean>,
    val fontSize: Float
) : Function2<Composer, Int, Unit> {

    /**
     * Edits go straight back into valueState with no filtering. Focus is mirrored into focusState
     * for the decorator. Text is always drawn at 16.sp; the fontSize parameter only reaches
     * PhoneInputDecorator.
     */
    private val content: @Composable () -> Unit = {
        val phoneNumber = valueState

        BasicTextField(
            value = phoneNumber.value,
            onValueChange = { phoneNumber.value = it },
            modifier = modifier.onFocusChanged { focusState.value = it.isFocused },
            textStyle = TextStyle(
                color = Color.e,
                fontSize = 16.sp,
                fontWeight = FontWeight(600)
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.f),
            maxLines = 1,
            cursorBrush = SolidColor(Color.placeholderColor()),
            decorationBox = PhoneInputDecorator(fontSize, focusState, valueState),
        )
    }

    // 可组合 lambda 编译后即为 (Composer, Int) -> Unit
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
