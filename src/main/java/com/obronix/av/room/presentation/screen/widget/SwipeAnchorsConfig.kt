/*
 * Sets the two drag anchors for a swipe: Start at minus maxOffset and Center at 0. For example, a
 * maxOffset of 300 puts Start at -300f.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import com.synomex.base.ext.DragAnchors

@OptIn(ExperimentalFoundationApi::class)
class SwipeAnchorsConfig (private val maxOffset: Int): Function1<DraggableAnchorsConfig<DragAnchors>, Unit> {
    override fun invoke(dragableAnchorsConfig: DraggableAnchorsConfig<DragAnchors>) {
        with(dragableAnchorsConfig) {
            DragAnchors.Start at -maxOffset.toFloat()
            DragAnchors.Center at 0f
        }
    }
}
