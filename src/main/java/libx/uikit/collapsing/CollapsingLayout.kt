/*
 * Lays out a top part above a body and shifts both vertically by a scroll offset kept in the given
 * CollapsingState. Scroll events from the children pass through the state's nested scroll
 * connection. Its offsetState sets where each child is placed. Each measure pass copies the top
 * part's height into the connection's collapseHeight, and the body is positioned from that height.
 */
package libx.uikit.collapsing

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

@Composable
fun CollapsingLayout(
    modifier: Modifier = Modifier,
    collapsingState: CollapsingState = rememberCollapsingState(),
    collapsingTop: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit
) {
    // Nested scrolling and placement use this same connection object, so scroll changes and child
    // positions share one offset.
    val collapsingNestConnection = collapsingState.collapsingNestConnection
    Layout(
        content = {
            Box(modifier = Modifier) {
                collapsingTop()
            }
            bodyContent()
        },
        modifier = modifier
            .nestedScroll(connection = collapsingNestConnection)
            .clipScrollableContainer(Orientation.Vertical),
        measurePolicy = object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val placeables: List<Placeable> = measurables.map { measurable: Measurable ->
                    measurable.measure(constraints = constraints)
                }
                collapsingNestConnection.let {
                    // Keeps collapseHeight equal to the top part's measured height, so a change in
                    // that height reaches the connection.
                    if (it.collapseHeight == 0F || it.collapseHeight != placeables[0].height.toFloat()) {
                        it.collapseHeight = placeables[0].height.toFloat()
                    }
                }
                val width: Int = placeables.maxOf { it.width }
                // The height is the taller child's height, not the sum of both, so a body placed
                // below the top part can reach past the bottom edge and is clipped there.
                val height: Int = placeables.maxOf { it.height }
                return layout(width, height) {
                    // The top part moves with the scroll offset; the body sits right below it.
                    placeables[0].placeRelative(
                        0,
                        collapsingNestConnection.offsetState.value.toInt()
                    )
                    // For example, with a 200 px top part and an offset of -80, the top part is
                    // placed at y -80 and the body at y 120.
                    placeables[1].placeRelative(
                        0,
                        (collapsingNestConnection.collapseHeight + collapsingNestConnection.offsetState.value).toInt()
                    )
                }
            }
        }
    )
}
