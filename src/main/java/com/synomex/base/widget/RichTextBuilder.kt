/*
 * Builds a Compose AnnotatedString from a string resource by filling its %n$s placeholders one
 * call at a time, each value in its own span style. text holds the styled output so far followed
 * by the unprocessed rest of the resource. consumedLength and sliceStart mark where each part
 * ends. Placeholders are filled in order of appearance, not by their number, and build appends the
 * remaining plain text.
 */
package com.synomex.base.widget

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.synomex.base.utils.ResourceUtils2

class RichTextBuilder(@StringRes resId: Int) {
    private var annotatedText: AnnotatedString = AnnotatedString.Builder().toAnnotatedString()
    private var text: String = ""
    private val tags = HashMap<Any, Any>()
    private var consumedLength = 0
    private var sliceStart = 0


    init {
        ResourceUtils2.getString(resId)
        text = ResourceUtils2.getString(resId)
    }

    fun appendSegment(block: RichTextBuilder.() -> Unit) {
        val newText = annotatedText.text + text.substring(consumedLength)
        val regex = "%\\d+\\\$s".toRegex()
        // With no placeholder left, the call is ignored, so extra values are dropped.
        if (regex.findAll(newText).count() <= 0) {
            return
        }
        text = newText
        this.block()
    }

    fun addStyledText(text: String, spanStyle: SpanStyle) {
        // A blank value consumes no placeholder, so the next value fills it.
        if(text.isBlank()) return
        appendSegment {
            replaceNextPlaceholder(text, spanStyle, null)
        }
    }
    fun addTaggedText(text: String, tag: String, spanStyle: SpanStyle) {
        appendSegment {
            tags[tag] = text
            replaceNextPlaceholder(text, spanStyle, tag)
        }
    }

    // Replaces the first placeholder after the processed prefix with the styled value
    private fun replaceNextPlaceholder(value: String, spanStyle: SpanStyle, tag: String?) {
        val match = "%\\d+\\\$s".toRegex().find(text, sliceStart) ?: return
        annotatedText = buildAnnotatedString {
            append(annotatedText)
            append(text.substring(sliceStart, match.range.first))
            if (tag != null) pushStringAnnotation(tag, value)
            withStyle(spanStyle) {
                append(value)
            }
            if (tag != null) pop()
        }
        // For "Hi %1$s and %2$s" filled with "Bob", the match spans 3..6, so consumedLength
        // becomes 7 and sliceStart becomes 6.
        consumedLength = match.range.last + 1
        sliceStart = annotatedText.length
    }

    fun build(): AnnotatedString {
        text = annotatedText.text + text.substring(consumedLength)
        annotatedText = annotatedText + buildAnnotatedString {
            withStyle(SpanStyle()) {
                append(text.substring(sliceStart))
            }
        }
        return annotatedText
    }
}
