/*
 * Moves a vertical offset between 0 and -collapseHeight + paddingTop in response to nested
 * scrolling. Upward scrolls are taken before the child scrolls, until the offset reaches that
 * lower bound. Downward scrolls are taken first only while enableExpand returns true. Otherwise
 * only the part the child leaves over is taken, in onPostScroll.
 */
package libx.uikit.collapsing

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

data class CollapsingNestConnection(val paddingTop: Float, private val enableExpand: () -> Boolean) :
    NestedScrollConnection {
    var collapseHeight = 0f

    val offsetState = mutableStateOf(0f)

    // Moves the offset within [-collapseHeight + paddingTop, 0] and reports the part actually consumed.
    private fun consumeScroll(delta: Float): Offset {
        val prev = offsetState.value
        // For example, with collapseHeight 200, paddingTop 50, offset -100 and delta -80, the
        // result is clamped to -150, so -50 is reported as consumed.
        val offsetY = (prev + delta).coerceIn(-collapseHeight + paddingTop, 0f)
        offsetState.value = offsetY
        return Offset(0f, offsetY - prev)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return when {
            available.y >= 0 -> if (enableExpand()) consumeScroll(available.y) else Offset.Zero
            else -> if (offsetState.value == -collapseHeight + paddingTop) Offset.Zero
            else consumeScroll(available.y)
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return when {
            available.y <= 0 -> Offset.Zero
            offsetState.value == 0f -> Offset.Zero
            else -> consumeScroll(available.y)
        }
    }
}
