/*
 * Shows a Material3 Text whose layout direction is forced to left-to-right, whatever direction the
 * surrounding screen uses.
 */
package com.synomex.base.widget.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

/** A text laid out left to right in every locale (tags, numbers). */
@Composable
fun LtrText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight? = null,
) {
    // Only this subtree sees Ltr: Start alignment and the text's fallback direction resolve
    // left-to-right, while siblings keep an RTL locale's direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Text(text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight)
    }
}
