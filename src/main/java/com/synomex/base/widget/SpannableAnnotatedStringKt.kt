/*
 * Converts an Android SpannableString into a Compose AnnotatedString. The plain text is appended
 * once, then each SpanCopier entry re-applies the spans of its class at their original start and
 * end.
 */
package com.synomex.base.widget

import android.text.SpannableString
import android.text.style.CharacterStyle

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

fun SpannableString.toAnnotatedString(linkColor:Long): AnnotatedString {
    val text = toString()

    return buildAnnotatedString {
        // 先添加纯文本
        append(text)

        // linkColor is read as a packed ARGB Long, e.g. 0xFF2196F3, and reaches every copier
        // through this shared context.
        val context = CopierContext(primaryColor = androidx.compose.ui.graphics.Color(linkColor))

        // Spans are applied grouped by copier order, not by text position. A span matching several
        // copiers' spanClass is copied once per match.
        SpanCopier.values().forEach { copier ->
            getSpans(0, length, copier.spanClass).forEach { span ->
                copier.copySpan(span as CharacterStyle, getSpanStart(span), getSpanEnd(span), this, context)
            }
        }
    }
}
