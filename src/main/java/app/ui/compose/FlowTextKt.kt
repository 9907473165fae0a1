/*
 * Lays out a string that contains placeholder slots as a wrapping row. PlaceholderText turns the
 * text into an ordered item list, and FlowRow draws each item with its own scope.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * remember has no keys, so the item list is built on first composition only, and later text, style
 * or placeholders arguments are not picked up.
 */
@Composable
fun FlowText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    placeholders: Map<String, Placeable>,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top
) {
    // rememberPlaceHolderText
    val placeholderText =
        remember { PlaceholderText(text, style, placeholders) }

    FlowRow(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
    ) {
        placeholderText.items.forEach { item ->
            item.Content(this@FlowRow)
        }
    }
}
