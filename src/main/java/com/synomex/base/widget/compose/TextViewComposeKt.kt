/*
 * Embeds a platform TextView in Compose. The view is built by a remembered TextViewFactory and
 * then handed on each update pass to a remembered ForYouItemAction made from the colour, size and
 * text.
 */
package com.synomex.base.widget.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import app.tracking.ForYouItemAction

@Composable
fun AndroidTextView(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: Int = View.TEXT_ALIGNMENT_VIEW_START
) {
    // AndroidView runs its factory only when it creates a view, so a rebuilt factory affects only
    // views created after it.
    val viewFactory = remember(color, fontSize, maxLines, fontWeight, overflow, textAlign) {
        TextViewFactory(
            textColor = color,
            textSize = fontSize,
            maxLines = maxLines,
            fontWeight = fontWeight,
            overflow = overflow,
            textAlign = textAlign
        )
    }
    // Keyed on text too, so a text change produces a new update object carrying colour, size and
    // text.
    // The update takes the colour's packed bits and the size's float bits.
    val viewUpdate = remember(fontSize, color, text) {
        ForYouItemAction(color.value.toLong(), fontSize.value.toRawBits().toLong(), text, 1)
    }
    // Changing any of these settings, which only the factory applies, discards the view and
    // creates a new one; colour, size and text reach the existing view through the update object
    // instead.
    key(maxLines, fontWeight, overflow, textAlign) {
        AndroidView(
            factory = viewFactory,
            modifier = modifier,
            update = { viewUpdate(it) }
        )
    }
}
