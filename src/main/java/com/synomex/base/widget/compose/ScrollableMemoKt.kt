package com.synomex.base.widget.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberScrollableController(
    state: ScrollableState,
    orientation: Orientation,
): OrientedNestedScrollConnection {
    // Keyed on state and orientation, so the connection is rebuilt when either argument changes.
    return remember(state, orientation) {
        OrientedNestedScrollConnection(orientation, state)
    }
}
