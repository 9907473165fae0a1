/*
 * Draws an annotated string with Material-style defaults and reports which character was tapped.
 * Each layout pass stores its TextLayoutResult in remembered state, then forwards it to
 * onTextLayout. The tap detector reads that stored result to turn a touch position into a
 * character offset for onClick. Taps that arrive before the first layout are ignored. The explicit
 * style arguments are merged over the given style before drawing.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun StyleableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    onClick: (Int) -> Unit = {}
) {
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Keyed on onClick, so a new click lambda restarts tap detection. The parameter is shadowed so
    // that BasicText gets the tap-aware modifier.
    val modifier = modifier.pointerInput(onClick) {
        detectTapGestures { position ->
            layoutResult.value?.let { layoutResult ->
                onClick(layoutResult.getOffsetForPosition(position))
            }
        }
    }

    val contentColor = LocalContentColor.current
    val contentAlpha = LocalContentAlpha.current
    // Resolution order is the color argument, then the style's color, then the ambient content
    // color at the ambient alpha. For example, if both colors are unspecified and the content
    // color is black at alpha 0.6, the result is black at 0.6.
    val color = color.takeOrElse {
        style.color.takeOrElse {
            contentColor.copy(alpha = contentAlpha)
        }
    }

    // Arguments left unspecified or null keep the style's own value in the merge. The exception is
    // textAlign, which falls back to Start when null.
    text.also { finalText ->
        val mergedStyle = style.merge(
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign ?: TextAlign.Start,
            lineHeight = lineHeight
        )

        // The layout callback and color producer are remembered per input, so BasicText gets the
        // same instances across recompositions while onTextLayout and color stay unchanged.
        BasicText(
            text = finalText,
            modifier = modifier,
            style = mergedStyle,
            onTextLayout = remember(onTextLayout) {
                { result ->
                    layoutResult.value = result
                    onTextLayout(result)
                }
            },
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = inlineContent,
            color = remember(color) { ColorProducer { color } }
        )
    }
}
