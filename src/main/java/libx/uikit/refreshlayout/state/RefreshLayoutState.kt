package libx.uikit.refreshlayout.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/*
 * The kit's refresh state (no file held it), written from its callers: the room's live list
 * (LiveListScreen) makes one per edge with the action to run when the user pulls that edge
 * (LiveListRefresher reloads the rooms), and completes it when its reload has ended.
 */
class RefreshLayoutState(private val onRefresh: RefreshLayoutState.() -> Unit) {
    /** True from the user's pull until the caller completes the refresh. */
    var refreshing by mutableStateOf(false)
        private set

    /** The user pulled the edge far enough: the refresh starts (once until it completes). */
    fun refresh() {
        if (refreshing) return
        refreshing = true
        onRefresh()
    }

    /** The caller's reload has ended: the layout leaves its refreshing state. */
    fun toCompleteRefreshState() {
        refreshing = false
    }
}

/** The state for one edge, kept across recompositions, with the action run on the user's pull. */
@Composable
fun rememberRefreshLayoutState(onRefresh: RefreshLayoutState.() -> Unit): RefreshLayoutState =
    remember { RefreshLayoutState(onRefresh) }
