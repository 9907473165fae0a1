/*
 * Serves one callback object for two uses. The incoming argument is cast according to kind and
 * assigned to the held state, and readers of that state then see the new value.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import com.obronix.grpc.model.video.GetLikeCountRspBinding

// Stores either the measured root bounds (kind 0) or the received like-count response into the state.
class LayoutBoundsSetter(
    val state: MutableState<*>,
    val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) { when (kind) {
        0 -> {
            // boundsInRoot gives a Rect relative to the root layout.
            val coordinates = p1 as LayoutCoordinates
            (state as MutableState<Rect>).value = coordinates.boundsInRoot()
        }
        else -> {
            val rsp = p1 as GetLikeCountRspBinding
            (state as MutableState<GetLikeCountRspBinding?>).value = rsp
        }
    } }

}
