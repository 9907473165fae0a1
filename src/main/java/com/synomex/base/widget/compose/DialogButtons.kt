package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * A dialog's two buttons under the names the search history's delete dialog calls them by: the
 * kit's filled pill (GradientTag) and its outlined one (OutlineTag).
 */

/** The confirming button: a filled pill with [text]. */
@Composable
fun button(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    GradientTag(modifier = modifier, text = text, onClick = onClick)
}

/** The dismissing button: an outlined pill with [text] in [color]. */
@Composable
fun bolderButton(text: String, modifier: Modifier = Modifier, color: Color, onClick: () -> Unit) {
    OutlineTag(modifier = modifier, text = text, color = color, height = 40.dp, borderColor = color, onClick = onClick)
}
