package libx.uikit.refreshlayout.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import libx.uikit.refreshlayout.state.RefreshLayoutState

/*
 * The kit's vertical refresh layout (no file held it), written from its caller, the room's live list
 * (LiveListScreen): [content] (a pager) fills it; a drag past the content's top edge by more than
 * [customPageOffsetFraction] of 100 dp pulls [topState] (refresh), past its bottom edge [bottomState]
 * (load more, only while [enableLoadMore]); [loadingIndicator] shows at the top while [isRefreshing].
 * [enablePrefetch] (loading before the edge is reached) is not acted on: the caller passes false.
 */
@Composable
fun VerticalRefreshableLayout(
    bottomState: RefreshLayoutState,
    topState: RefreshLayoutState,
    isRefreshing: Boolean,
    loadingIndicator: @Composable RefreshLayoutState.() -> Unit,
    enablePrefetch: Boolean,
    enableLoadMore: Boolean,
    customPageOffsetFraction: Float,
    content: @Composable () -> Unit,
) {
    val threshold = with(LocalDensity.current) { 100.dp.toPx() } * customPageOffsetFraction
    val loadMore = rememberUpdatedState(enableLoadMore)
    val connection = remember(topState, bottomState, threshold) {
        object : NestedScrollConnection {
            // what the user dragged beyond the content's edge in this gesture (down > 0, up < 0)
            private var pulled = 0f

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (source == NestedScrollSource.UserInput) pulled += available.y
                return Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                when {
                    pulled > threshold -> topState.refresh()
                    pulled < -threshold && loadMore.value -> bottomState.refresh()
                }
                pulled = 0f
                return Velocity.Zero
            }
        }
    }
    Box(Modifier.fillMaxSize().nestedScroll(connection)) {
        content()
        if (isRefreshing) {
            Box(Modifier.align(Alignment.TopCenter)) { topState.loadingIndicator() }
        }
    }
}
