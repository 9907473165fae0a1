package com.synomex.base.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

/** Builds a push's rich text: each highlighted word of the content is set bold. */
object TextStyleHelper {
    fun createColoredText(content: String, highTextList: List<String>): AnnotatedString = buildAnnotatedString {
        append(content)
        for (key in highTextList) {
            if (key.isEmpty()) continue
            var start = content.indexOf(key)
            while (start >= 0) {
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + key.length)
                start = content.indexOf(key, start + key.length)
            }
        }
    }
}
