/*
 * Colours a text field's visible text in two parts at a split offset held in shared state:
 * characters before it get the highlight colour, the rest 90% opaque white. Only colour changes,
 * so the identity offset mapping keeps cursor positions aligned.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle

class CountHighlightTransformation(private val splitIndex: MutableIntState) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val index = splitIndex.intValue
        // 防越界：如果索引非法，返回原文本
        if (index < 0 || index > text.text.length) return TransformedText(text, OffsetMapping.Identity)

        // Example: text "abcdef" with index 2 gives prefix "ab" and rest "cdef"; an index equal to
        // the length highlights everything and leaves rest empty.
        val prefix = text.text.substring(0, index)
        val rest = text.text.substring(index, text.text.length)

        val styledText = buildAnnotatedString {
            withStyle(style = SpanStyle(color = Color(0xFFFF50C4))) {append(prefix)} // 高亮色
            withStyle(style = SpanStyle(color = Color.White.copy(alpha = 0.9f))) { // 剩余内容用 90% 不透明度的白色
                append(rest)
            }
        }
        return TransformedText(styledText, OffsetMapping.Identity)
    }
}
