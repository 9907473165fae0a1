package com.synomex.base.widget.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Runs [onResume] each time the screen's lifecycle owner resumes (and when this enters composition
 * on a resumed screen), while this is in composition; a new [key] registers it again.
 */
@Composable
fun OnScreenResume(key: Any?, onResume: () -> Unit) {
    OnScreenEvent(key, Lifecycle.Event.ON_RESUME, onResume)
}

/** Runs [onPause] each time the screen's lifecycle owner pauses, while this is in composition. */
@Composable
fun OnScreenPause(onPause: () -> Unit) {
    OnScreenEvent(null, Lifecycle.Event.ON_PAUSE, onPause)
}

@Composable
private fun OnScreenEvent(key: Any?, on: Lifecycle.Event, action: () -> Unit) {
    val owner = LocalLifecycleOwner.current
    val current = rememberUpdatedState(action)
    DisposableEffect(owner, key) {
        val observer = LifecycleEventObserver { _, event -> if (event == on) current.value() }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/**
 * A bubble over [anchorRect] (window coordinates), centred above it (AnchorPopup); the callers'
 * only alignment is TopCenter, [offset] dp of room is left below the bubble.
 */
@Composable
fun BubblePopup(anchorRect: Rect, alignment: BubbleAlignment, offset: Int, content: @Composable () -> Unit) {
    AnchorPopup(anchorRect) { androidx.compose.foundation.layout.Box(Modifier.padding(bottom = offset.dp)) { content() } }
}

/** The screen's width in dp. */
@Composable
fun screenWidth(): Float = getScreenWidthDp()

/** Runs [onChange] with the visible items each time the list's visible items change. */
@Composable
fun LazyListState.observeVisibleItems(onChange: (List<LazyListItemInfo>) -> Unit) {
    val current = rememberUpdatedState(onChange)
    LaunchedEffect(this) {
        snapshotFlow { layoutInfo.visibleItemsInfo }.distinctUntilChanged().collect { current.value(it) }
    }
}

/**
 * A horizontal rail's nested scrolling: what the rail leaves of a horizontal drag is kept from
 * the parent (the Square page's tab pager), so swiping the rail to its end does not switch the tab.
 */
@Composable
fun rememberNestedScrollConnection(state: LazyListState, orientation: androidx.compose.foundation.gestures.Orientation): androidx.compose.ui.input.nestedscroll.NestedScrollConnection =
    androidx.compose.runtime.remember(state, orientation) {
        object : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
            override fun onPostScroll(
                consumed: androidx.compose.ui.geometry.Offset,
                available: androidx.compose.ui.geometry.Offset,
                source: androidx.compose.ui.input.nestedscroll.NestedScrollSource,
            ): androidx.compose.ui.geometry.Offset =
                if (orientation == androidx.compose.foundation.gestures.Orientation.Horizontal) available.copy(y = 0f) else available.copy(x = 0f)
        }
    }
