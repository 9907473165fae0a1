/*
 * Converts Android CharacterStyle spans into Compose AnnotatedString styles, one constant per
 * supported span class, each holding its class in spanClass. Each copySpan casts the span to that
 * class, so it must only be given spans of its own spanClass; any other span throws
 * ClassCastException.
 */
package com.synomex.base.widget

import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** Copies an Android text span onto an annotated string's range: its colour, its bold or italic, its link. */
enum class SpanCopier(val spanClass: Class<out CharacterStyle>) {
    FOREGROUND(ForegroundColorSpan::class.java) {
        override fun copySpan(span: CharacterStyle, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            // foregroundColor is a packed ARGB Int and Color(Int) keeps its alpha, so 0x80FF0000
            // becomes half-transparent red.
            builder.addStyle(SpanStyle(color = Color((span as ForegroundColorSpan).foregroundColor)), start, end)
        }
    },
    STYLE(StyleSpan::class.java) {
        override fun copySpan(span: CharacterStyle, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            // style is a bit mask: BOLD_ITALIC (3) sets both fields, while NORMAL (0) leaves both
            // null and the added style changes nothing.
            val style = (span as StyleSpan).style
            builder.addStyle(
                SpanStyle(
                    fontWeight = if (style and Typeface.BOLD != 0) FontWeight.Bold else null,
                    fontStyle = if (style and Typeface.ITALIC != 0) FontStyle.Italic else null,
                ),
                start, end,
            )
        }
    },
    URL(URLSpan::class.java) {
        override fun copySpan(span: CharacterStyle, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            // The link gets the caller's primary colour, and its URL is stored under tag "url" so
            // it can be read back with getStringAnnotations("url", ...).
            builder.addStyle(SpanStyle(color = context.primaryColor), start, end)
            builder.addStringAnnotation("url", (span as URLSpan).url, start, end)
        }
    };

    /**
     * start and end are the range in the builder's text that the span covers.
     */
    abstract fun copySpan(span: CharacterStyle, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext)
}
