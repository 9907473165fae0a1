package com.obronix.av.room.presentation.screen.layout

import androidx.compose.foundation.gestures.e
import com.synomex.base.ext.AnchorsStateHolder
import com.synomex.base.ext.DragAnchors

/** Moves the draggable state to the center anchor. */
suspend fun animateDraggableToCenter(draggableState: AnchorsStateHolder<DragAnchors>) {
    // Being a suspend function, this must be called from a coroutine.
    draggableState.state.e(DragAnchors.Center)
}
