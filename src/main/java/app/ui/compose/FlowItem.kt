/*
 * Wraps a Placeable's composable content so that a flow row can draw it. Content runs the stored
 * lambda with the row's FlowRowScope as receiver. The text variant builds its own Placeable, which
 * draws styled text centred vertically in its row.
 */
package app.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

sealed class FlowItem(private val placeable: Placeable) {

    @Composable
    fun Content(scope: FlowRowScope) {
        return placeable.children(scope)
    }

    class PlaceableItem(placeable: Placeable) : FlowItem(placeable)
    class TextItem(text: String, style: TextStyle) : FlowItem(
        Placeable(
            children = {
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = style
                )
            }
        )
    )
}
