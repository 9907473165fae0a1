package com.synomex.base.widget.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import app.tracking.ForYouItemAction

@Composable
fun AndroidTextView(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Long,
    textSize: Long = TextUnit.d,
    weight: FontWeight? = null,
    overflow: Int = TextOverflow.c,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: Int = View.TEXT_ALIGNMENT_VIEW_START
) {
    // Text is not a key, so text changes never produce a new factory.
    val viewFactory = remember(textColor, textSize, maxLines, weight, overflow, textAlign) {
        TextViewFactory(
            textColor = textColor,
            textSize = textSize,
            maxLines = maxLines,
            fontWeight = weight,
            overflow = overflow,
            textAlign = textAlign
        )
    }
    // Keyed on text too, so a text change produces a new update object carrying colour, size and
    // text.
    val viewUpdate = remember(textSize, textColor, text) {
        ForYouItemAction(textColor, textSize, text, 1)
    }
    AndroidView(
        factory = viewFactory,
        modifier = modifier,
        update = viewUpdate
    )
}
