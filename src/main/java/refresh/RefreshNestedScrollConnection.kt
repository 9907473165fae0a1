/*
 * Lets a refresh layout react to nested scrolling from its child. Drag deltas that the child
 * leaves over are scaled by dragFactor and passed to refreshLayoutState.b. While d.e() is
 * non-zero, drag deltas with the opposite sign are taken before the child sees them.
 * composePosition decides which axis is watched and which sign counts. A fling is claimed in full
 * whenever d.e() is non-zero, after refreshLayoutState.c() is called. When refreshEnabled is false
 * and the state is Refreshing, the whole scroll on one axis and the whole fling are consumed.
 */
package refresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import libx.uikit.ext.ComposePosition
import libx.uikit.refreshlayout.state.RefreshLayoutState
import libx.uikit.refreshlayout.state.RefreshState

/**
 * dragFactor scales every delta passed to b. horizontal picks the axis only for the Refreshing
 * intercept, while composePosition picks it everywhere else. refreshEnabled is read only in the
 * two intercept checks.
 */
class RefreshNestedScrollConnection(
    val composePosition: ComposePosition,
    val refreshLayoutState: RefreshLayoutState,
    val dragFactor: Float,
    val horizontal: Boolean,
    val refreshEnabled: Boolean,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {

        if (!refreshEnabled && refreshLayoutState.c.value == RefreshState.Refreshing) {
            // 刷新态时主动拦截滚动
            return if (horizontal) {
                Offset(available.x, 0f)
            } else {
                Offset(0f, available.y)
            }
        }

        // Nothing is taken ahead of the child for non-drag sources such as flings, or when d.e()
        // is exactly zero, so ordinary content scrolling is left to the child.
        val preConsumed =
            if (source != NestedScrollSource.Drag || refreshLayoutState.d.e() == 0f) {
                Offset.Zero
            } else {
                when (composePosition) {
                    ComposePosition.Top -> {
                        // Example with dragFactor 0.5: d.e() is 10 and available.y is -4. Since 4
                        // is not above 10, consumed stays -4, b receives -2, and the child is told
                        // that -4 of y was used.
                        if (available.y < 0 && refreshLayoutState.d.e() > 0) {
                            // Swiping up
                            var consumed = available.y
                            if (-available.y > refreshLayoutState.d.e()) {
                                consumed = available.y - refreshLayoutState.d.e()
                            }
                            refreshLayoutState.b(
                                consumed * dragFactor
                            )
                            Offset(x = 0f, y = consumed)
                        } else {
                            // Not consuming
                            Offset.Zero
                        }
                    }

                    ComposePosition.Bottom -> {
                        // Mirror of Top: a positive y delta is taken only while d.e() is negative.
                        if (available.y > 0 && refreshLayoutState.d.e() < 0) {
                            // Swiping down
                            var consumed = available.y
                            if (-available.y < refreshLayoutState.d.e()) {
                                consumed = available.y - refreshLayoutState.d.e()
                            }
                            refreshLayoutState.b(consumed * dragFactor)
                            Offset(x = 0f, y = consumed)
                        } else {
                            // Not consuming
                            Offset.Zero
                        }
                    }

                    ComposePosition.Start -> {
                        // Same rule as Top on the x axis: a negative x delta is taken only while
                        // d.e() is positive.
                        if (available.x < 0 && refreshLayoutState.d.e() > 0) {
                            // Swiping left
                            var consumed = available.x
                            if (-available.x > refreshLayoutState.d.e()) {
                                consumed = available.x - refreshLayoutState.d.e()
                            }
                            refreshLayoutState.b(
                                consumed * dragFactor
                            )
                            Offset(x = consumed, y = 0f)
                        } else {
                            // Not consuming
                            Offset.Zero
                        }
                    }

                    ComposePosition.End -> {
                        // Same rule as Bottom on the x axis: a positive x delta is taken only
                        // while d.e() is negative.
                        if (available.x > 0 && refreshLayoutState.d.e() < 0) {
                            // Swiping right
                            var consumed = available.x
                            if (-available.x < refreshLayoutState.d.e()) {
                                consumed = available.x - refreshLayoutState.d.e()
                            }
                            refreshLayoutState.b(consumed * dragFactor)
                            Offset(x = consumed, y = 0f)
                        } else {
                            // Not consuming
                            Offset.Zero
                        }
                    }
                }
            }

        return preConsumed
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Only drag leftovers feed b. Any other source falls through to Offset.Zero at the end.
        if (source == NestedScrollSource.Drag) {
            return when (composePosition) {
                ComposePosition.Top -> {
                    // A positive leftover y is reported as fully consumed even when b is skipped.
                    // For example, 0.005 returns (0, 0.005) without calling b, because only
                    // amounts above 0.01 reach b, scaled by dragFactor.
                    if (available.y > 0) {
                        if (available.y > 0.01f) {
                            refreshLayoutState.b(available.y * dragFactor)
                        }
                        Offset(
                            x = 0f, y = available.y
                        )
                    } else {
                        // Not consuming
                        Offset.Zero
                    }
                }

                ComposePosition.Bottom -> {
                    // Negative leftovers are handled here, with -0.01 as the cut-off below which b
                    // is not called.
                    if (available.y < 0) {
                        if (available.y < -0.01f) {
                            refreshLayoutState.b(available.y * dragFactor)
                        }
                        Offset(
                            x = 0f, y = available.y
                        )
                    } else {
                        // Not consuming
                        Offset.Zero
                    }
                }

                ComposePosition.Start -> {
                    // Same handling as Top, using positive x leftovers.
                    if (available.x > 0) {
                        if (available.x > 0.01f) {
                            refreshLayoutState.b(available.x * dragFactor)
                        }
                        Offset(
                            x = available.x, y = 0f
                        )
                    } else {
                        // Not consuming
                        Offset.Zero
                    }
                }

                ComposePosition.End -> {
                    // Same handling as Bottom, using negative x leftovers.
                    if (available.x < 0) {
                        if (available.x < -0.01f) {
                            refreshLayoutState.b(available.x * dragFactor)
                        }
                        Offset(
                            x = available.x, y = 0f
                        )
                    } else {
                        // Not consuming
                        Offset.Zero
                    }
                }
            }
        }

        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // During Refreshing with refreshEnabled false, the whole velocity is returned as used, so
        // the child gets no fling.
        if (!refreshEnabled && refreshLayoutState.c.value == RefreshState.Refreshing) {
            // 刷新态时主动拦截滚动
            return available
        }

        // With d.e() at zero nothing is consumed, and the child flings normally.
        if (refreshLayoutState.d.e() == 0f) {
            return Velocity.Zero
        }
        // Otherwise c() is called and the full velocity is claimed, which leaves none for the
        // child.
        refreshLayoutState.c()
        return available
    }
}
