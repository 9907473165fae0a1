/*
 * Builds a seat's TextureView from a Context, names it by label and seat number, and sizes it to
 * fill its parent. It attaches a SeatSurfaceListener that shares the same states and callback, and
 * stores the view in textureViewState before returning it.
 */
package com.obronix.av.room.presentation.screen.seat

import android.content.Context
import android.view.TextureView
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.LayoutInfo

class TextureViewFactory(
    private val seatLabel: String,
    private val block: LayoutInfo.Block,
    private val logger: (String) -> Unit,
    private val surfaceState: MutableState<TextureView?>,
    private val onSurfaceChanged: (LayoutInfo.Block, TextureView?) -> Unit,
    private val textureViewState: MutableState<TextureView?>,
    private val readyState: MutableState<Boolean>
) : Function1<Context, TextureView> {
    override fun invoke(context: Context): TextureView {
        return TextureView(context).apply {
            // For example, label "Seat" with seat 2 yields "Seat, seat=2".
            contentDescription = "$seatLabel, seat=${block.seat}"
            surfaceTextureListener = SeatSurfaceListener(
                logger = logger,
                seatLabel = seatLabel,
                surfaceState = surfaceState,
                onSurfaceChanged = onSurfaceChanged,
                textureViewState = textureViewState,
                readyState = readyState
            )
            // A value of -1 is MATCH_PARENT, for both width and height.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            // The view is stored at creation, before any surface texture is available.
            textureViewState.value = this
            logger("$seatLabel TextureView created!")
        }
    }
}
