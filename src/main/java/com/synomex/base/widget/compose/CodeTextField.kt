/*
 * Draws a fixed-length verification code entry as a row of boxes over a single-line
 * BasicTextField. CodeTextField owns the input: it keeps the selection at the end, cuts input to
 * length and forwards only changed text to onValueChange. Its decoration box hands the text and
 * the focus flag to CodeText. CodeText lays out one box per slot and highlights the box at the
 * next free slot when the field has focus. It also puts a blinking caret there through
 * Modifier.cursor, which animates alpha in an endless keyframe loop and draws a line at the
 * rectangle each box's Text reports after layout.
 */
package com.synomex.base.widget.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 验证码
 * @param value 文字
 * @param modifier
 * @param textColor 文字颜色
 * @param hasFocus 是否有焦点
 * @param length 格子数量
 * @param boxWidth 格子宽度
 * @param boxHeight 格子高度
 * @param boxMargin 写格子间距
 * @param boxShape 格子形状
 * @param boxBackgroundColor 格子背景颜色
 * @param boxBorderStroke 格子未选中边框样式
 * @param boxFocusedBorderStroke 格子选中边框样式
 * @param textStyle 文本样式
 * @param cursorBrush 指示器画刷
 * @param horizontalArrangement 水平对齐方式
 * @param cipherMask 密码掩盖字符
 */
@Composable
private fun CodeText(
        value: String,
        modifier: Modifier = Modifier,
        textColor: Color = Color.Black,
        hasFocus: Boolean = false,
        length: Int = 6,
        boxWidth: Dp = 48.dp,
        boxHeight: Dp = 48.dp,
        boxMargin: Dp = 10.dp,
        boxShape: Shape = RectangleShape,
        boxBackgroundColor: Color = Color.Transparent,
        boxBorderStroke: BorderStroke = BorderStroke(1.dp, Color.Black),
        boxFocusedBorderStroke: BorderStroke = boxBorderStroke,
        textStyle: TextStyle = TextStyle.Default,
        cursorBrush: Brush = SolidColor(Color.cursorColor()),
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        cipherMask: String = ""
) {
    Row(
            modifier = modifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // Slots past value.length stay empty. If value is as long as length or longer, no index
        // equals value.length, so no box gets the focused border or the caret, e.g. length 6 with
        // "123456".
        for (index in 0 until length) {
            //第一个之后 才设置边距
            if (index > 0 && boxMargin > 0.dp) {
                Spacer(modifier = Modifier.width(boxMargin))            }
            //判断是否需要 设置焦点
            val isBoxFocused = (index == value.length)
            // Indexes beyond the text give "", which draws an empty box.
            val charText = value.getOrNull(index)?.toString() ?: ""
            // Each slot keeps its own caret rectangle. It starts at Rect.Zero and is filled only
            // by onTextLayout, so the first frame draws with a zero rectangle.
            val cursorRect = remember { mutableStateOf(Rect.Zero) }
            // The mask replaces only filled slots, so empty slots stay blank; an empty mask shows
            // the real character.
            val code = if (cipherMask.isNotEmpty() && charText.isNotEmpty()) cipherMask else charText
            // The focused border needs both field focus and this slot being the next one; an
            // unfocused field shows boxBorderStroke on every box.
            Box(
                    modifier = Modifier.background(boxBackgroundColor, boxShape)
                        .clip(boxShape).border(
                                border = if (hasFocus && isBoxFocused) boxFocusedBorderStroke else boxBorderStroke,
                                shape = boxShape,
                        ).size(boxWidth, boxHeight),
                    contentAlignment = Alignment.Center,
            ) {
                // getCursorRect(0) gives the caret position before the first character, so the
                // caret sits at the left edge of the Text inside the centered box.
                Text(
                        text = code,
                        modifier =  Modifier.cursor(cursorBrush, cursorRect.value, hasFocus && isBoxFocused),
                        style = textStyle,
                        color = textColor,
                        onTextLayout = {
                            cursorRect.value = it.getCursorRect(0)
                        },
                )
            }
        }
    }
}
/**
 * The caller holds value and must pass back the text given to onValueChange, because the field and
 * the boxes are rebuilt from value alone.
 */
@Composable
fun CodeTextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier.padding(10.dp),
        textColor: Color = Color.Black,
        length: Int = 6,
        boxWidth: Dp = 48.dp,
        boxHeight: Dp = 48.dp,
        boxMargin: Dp = 10.dp,
        boxShape: Shape = RectangleShape,
        boxBackgroundColor: Color = Color.Black,
        boxBorderStroke: BorderStroke = BorderStroke(
                width = TextFieldDefaults.UnfocusedIndicatorLineThickness,
                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
        ),
        boxFocusedBorderStroke: BorderStroke = BorderStroke(
                width = TextFieldDefaults.FocusedIndicatorLineThickness,
                color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
        ),
        enabled: Boolean = true,
        textStyle: TextStyle = TextStyle(fontSize = 20.sp),
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        cursorBrush: Brush = SolidColor(TextFieldDefaults.textFieldColors().cursorColor(false).value),
        cipherMask: String = "",
) {
    // Set by onFocusChanged on the field and read by the decoration, so box borders and the caret
    // follow keyboard focus.
    val focusState = remember {
        mutableStateOf(false)
    }
    // Last text sent out, seeded with the first value; onTextChange compares against it to drop
    // repeat callbacks.
    var lastTextValue by remember { mutableStateOf(value) }
    // Rebuilt on each composition with the selection collapsed at the end, so the caret is put
    // back after the last character every time.
    val textFieldValue = TextFieldValue(
            text = value,
            selection = TextRange(value.length),
    )
    // 文本每次变化都会出发这个回调
    val onTextChange = remember(length, onValueChange) {
        { it: TextFieldValue ->
            // 如果输入的文本长度是可太与指定长度，就拿到它的substring
            val text = if (it.text.length <= length) it.text else it.text.substring(0, length)
            // With length 6 and "123456" already sent, typing a seventh digit gives "1234567".
            // That is cut to "123456", which equals the last text, so no callback fires.
            if (lastTextValue != text) {
                lastTextValue = text
                onValueChange.invoke(text)
            }
        }
    }
    // The decoration box never calls its inner text field, so the field's own text and cursor are
    // not drawn; only CodeText is shown.
    BasicTextField(
            value = textFieldValue,
            onValueChange = onTextChange,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = CodeVisualTransformation(),
            cursorBrush = SolidColor(Color.cursorColor()),
            decorationBox = {
                CodeText(
                        value = textFieldValue.text,
                        modifier = modifier,
                        textColor = textColor,
                        hasFocus = focusState.value,
                        length = length,
                        boxWidth = boxWidth,
                        boxHeight = boxHeight,
                        boxMargin = boxMargin,
                        boxShape = boxShape,
                        boxBackgroundColor = boxBackgroundColor,
                        boxBorderStroke = boxBorderStroke,
                        boxFocusedBorderStroke = boxFocusedBorderStroke,
                        textStyle = textStyle,
                        cursorBrush = cursorBrush,
                        horizontalArrangement = horizontalArrangement,
                        cipherMask = cipherMask
                )
            },
            enabled = enabled,
            modifier = Modifier.onFocusChanged { focusState.value = it.hasFocus },
    )

}

/**
 * Stroke width of the drawn caret, converted to pixels at draw time.
 */
private val cursorWidth = 2.dp

/**
 * Adds a blinking vertical caret at cursorRect on top of the element's content. With hasFocus
 * false the receiver is returned unchanged and no animation runs.
 */
fun Modifier.cursor(
        cursorBrush: Brush, cursorRect: Rect, hasFocus: Boolean
): Modifier {
    return if (hasFocus) {
        composed {
            // Remembered per element, so the blink starts visible at alpha 1 each time this caret
            // enters composition.
            val cursorAlpha = remember {
                Animatable(1f)
            }
            // A SolidColor with an unspecified color draws nothing; any other brush is drawn.
            val drawCursor = when (cursorBrush) {
                is SolidColor -> cursorBrush.value.isSpecified
                else -> true
            }
            if (drawCursor) {
                // The spec repeats forever, so this effect runs until the element leaves
                // composition or the brush changes, which restarts it.
                LaunchedEffect(cursorBrush) {
                    cursorAlpha.animateTo(
                            0f, cursorAnimationSpec
                    )
                }
                // Content is drawn first so the caret lies over the text.
                drawWithContent {
                    drawContent()
                    val alpha = cursorAlpha.value.coerceIn(0f, 1f)
                    // Skipping at zero leaves the hidden half of the blink with no line at all.
                    if (alpha != 0f) {
                        val cursorWidthPx = cursorWidth.toPx()
                        // Centers the stroke on the rectangle's left edge but keeps it inside the
                        // element. With a 4 px stroke and left 0, x is 2; on a 3 px wide element
                        // it is capped at 1.
                        val x =
                            (cursorRect.left + cursorWidthPx / 2).coerceAtMost(size.width - cursorWidthPx / 2)
                        drawLine(
                                brush = cursorBrush,
                                start = Offset(x, cursorRect.top),
                                end = Offset(x, cursorRect.bottom),
                                strokeWidth = cursorWidthPx,
                                alpha = alpha
                        )
                    }
                }
            } else {
                // Inside composed this is the empty modifier, so nothing is added.
                Modifier
            }
        }
    } else {
        this
    }
}

/**
 * Built anew on each read; one cycle lasts 1000 ms.
 */
private val cursorAnimationSpec: AnimationSpec<Float>
    get() = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1000
                // Alpha holds at 1 for the first half, then steps to 0 between 499 and 500 ms and
                // holds until the loop restarts, giving a hard on/off blink rather than a fade.
                1f at 0
                1f at 499
                0f at 500
                0f at 999
            }
    )
