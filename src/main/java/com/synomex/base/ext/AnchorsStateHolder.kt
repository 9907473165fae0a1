package com.synomex.base.ext

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

/**
 * The room screen's horizontal drag (rememberLiveScreenDraggableState): the anchored state the screen
 * drags, whether the room's layers show (the Center anchor, the large screen) and whether the drag is on.
 */
@OptIn(ExperimentalFoundationApi::class)
class AnchorsStateHolder<T>(
    val state: AnchoredDraggableState<T>,
    val visible: Boolean,
    val enabled: Boolean,
) {
    /** The state that Modifier.anchoredDraggable drags. */
    val draggableState: AnchoredDraggableState<T> get() = state
}

/** Brings the room's layers back: the drag settles on the Center anchor (the collapsed bar's tap). */
@OptIn(ExperimentalFoundationApi::class)
suspend fun AnchorsStateHolder<DragAnchors>.settleByAnchor() = state.animateTo(DragAnchors.Center)
