/*
 * Wires horizontal drag gestures to the page flipper: each drag delta goes through dragUpdate, and
 * on release settleSwipe flips forward, back or springs home. Both run as coroutines launched in
 * the supplied scope, sharing dragOffset and currentPageIndex.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PointerInputScope.dragGestures(
    userScrollEnabled: Boolean,
    coroutineScope: CoroutineScope,
    dragOffset: Animatable<Float, AnimationVector1D>,
    pageSize: Int,
    currentPageIndex: MutableState<Int>
) {
    // With scrolling disabled no detector is installed, so the pointer input block ends at once.
    if (!userScrollEnabled) return
    (this).detectDragGestures(
        onDragEnd = {
            coroutineScope.launch {
                settleSwipe(
                    dragOffset = dragOffset,
                    pageSize = pageSize,
                    currentPageIndex = currentPageIndex
                )
            }
        },
        onDrag = { change, offset ->
            coroutineScope.launch {
                dragUpdate(dragOffset, offset,this@dragGestures)
            }
        }
    )
}
