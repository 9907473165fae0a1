/*
 * One function value does two jobs, chosen by mode. Mode 0 fills a lazy list with one item per
 * paging entry. Any other mode fills the first "%N$s" placeholder of a rich-text template with an
 * annotated, styled term. Each mode casts the untyped constructor slots to its own meaning, so a
 * wrong pairing fails with a cast exception.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.paging.compose.LazyPagingItems
import com.synomex.base.widget.RichTextBuilder
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Shared lambda: renders paging list items (mode 0) or appends an annotated,
 * styled replacement for the next "%N$s" placeholder (other modes).
 */
class PagingListAndSpanLambda(
    private val holder: Any,
    private val replacement: Any,
    private val tag: Any,
    private val style: Any,
    private val mode: Int,
) : Function1<Any, Unit> {
    override fun invoke(argument: Any) {
        when (mode) {
            0 -> {
                val scope = argument as LazyListScope
                val ref = holder as Ref.ObjectRef<*>
                val paging = ref.element as LazyPagingItems<*>
                // The count is read once here, so the list is sized to the paging items present
                // when this lambda runs.
                val count = paging.itemCount
                val coroutineScope = tag as CoroutineScope
                val render = style as Function2<*, *, *>
                val deletion = replacement as MutableState<*>
                // One item renderer is built from the shared ref, deletion state, scope and render
                // function, and it is reused for every index.
                val itemContent = PagingListItemContent(ref, deletion, coroutineScope, render)
                scope.items(count) { index ->
                    itemContent(this, index, currentComposer, 0)
                }
            }
            else -> {
                val builder = argument as RichTextBuilder
                val braced = holder as RichTextBuilder
                val template = braced.template
                val matches = Regex("%\\d+\\\$s").findAll(template)
                if (matches.count() >= 1) {
                    val placeholder = matches.first()
                    val range = placeholder.range
                    val term = replacement as String
                    // Example: template "Hi %1$s!" with term "Bob" matches range 3..6 and gives
                    // "Hi Bob!". With sliceStart 0 it appends "Hi " plus a styled "Bob", then sets
                    // consumedLength to 7 and sliceStart to 6.
                    val term2 = template.replaceRange(range, term).toString()
                    val pos = range.first
                    val span = AnnotatedString.Builder()
                    span.append(term2.substring(braced.sliceStart, pos))
                    val annotationTag = tag as String
                    span.pushStringAnnotation(annotationTag, annotationTag)
                    // The annotation is pushed before the style, so the style is popped first by
                    // its index and the annotation after it, and both cover only the term.
                    val styleIndex = span.pushStyle(style as SpanStyle)
                    try {
                        span.append(term)
                    } finally {
                        span.pop(styleIndex)
                    }
                    span.pop()
                    val newSnippet = span.toAnnotatedString()
                    braced.annotatedText = braced.annotatedText + newSnippet
                    braced.consumedLength = range.last + 1
                    braced.sliceStart = range.first + term.length
                }
            }
        }
    }
}
