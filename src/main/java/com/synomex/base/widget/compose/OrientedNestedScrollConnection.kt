package com.synomex.base.widget.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * NestedScrollConnection that consumes the scroll left over along the given orientation
 * while [scrollableState] is scrolling, so it does not reach the parents.
 */
class OrientedNestedScrollConnection(
    private val orientation: Orientation,
    private val scrollableState: ScrollableState,
) : NestedScrollConnection {

    /**
     * Runs only after children have scrolled, so it takes just the remainder. Drag and fling are
     * treated alike because source is not checked.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // The cross-axis remainder is never consumed and still reaches the parents.
        val delta = if (orientation == Orientation.Vertical) available.y else available.x
        return if (
            delta != 0f &&
            (scrollableState.isScrollInProgress || scrollableState.isScrollInProgress)
        ) {
            // Consume the remaining scroll in this orientation.
            if (orientation == Orientation.Vertical) Offset(0f, delta) else Offset(delta, 0f)
        } else {
            // Consume nothing.
            Offset.Zero
        }
    }
}
