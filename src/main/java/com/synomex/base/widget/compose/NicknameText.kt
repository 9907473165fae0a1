/*
 * Passes a nickname and the caller's full style straight to Material3 Text. It adds no defaults,
 * so every caller must give all style arguments.
 */
package com.synomex.base.widget.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** A user's nickname on one styled line (the callers pass the style in this order). */
@Composable
fun NicknameText(
    modifier: Modifier,
    nickname: String,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    overflow: TextOverflow,
    maxLines: Int,
) {
    // maxLines must be above zero, which Text requires; with overflow set to Ellipsis, a long
    // nickname is cut with an ellipsis.
    Text(
        text = nickname,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        overflow = overflow,
        maxLines = maxLines,
    )
}
