package com.synomex.base.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

object TextStyleHelper {
    /**
     * The push text with every occurrence of each highlight key in the app's highlight colour;
     * its .text is the plain text the system notification shows.
     */
    fun createColoredText(text: String, highlights: List<String>?): AnnotatedString = buildAnnotatedString {
        append(text)
        highlights.orEmpty().filter { it.isNotEmpty() }.forEach { key ->
            var start = text.indexOf(key)
            while (start >= 0) {
                addStyle(SpanStyle(color = Color(0xfffff945)), start, start + key.length)
                start = text.indexOf(key, start + key.length)
            }
        }
    }
}
