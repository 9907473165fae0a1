/*
 * Renders a 12sp, weight-600 label whose color depends only on the highlighted flag.
 */
package com.synomex.feature.wallet.screen.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun HighlightedTextComposable(
    text: String,
    highlighted: Boolean,
) {
    // Color.Unspecified lets Text fall back to its style and content color, so only highlighted
    // labels get a fixed color.
    val color =
        if (highlighted) Color(0xfffff945) else Color.Unspecified
    Text(
        text = text,
        color = color,
        fontSize = 12.sp,
        fontWeight = FontWeight(600),
    )
}
