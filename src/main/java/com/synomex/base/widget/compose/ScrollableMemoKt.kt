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
    // With no keys the connection is built once; later state or orientation arguments are ignored.
    return remember {
        OrientedNestedScrollConnection(orientation, state)
    }
}
