/*
 * Binds a seat's video stream to its TextureView once the view's surface is ready. It reads and
 * writes MutableState objects owned by the composable that installs it, so the block, view and
 * paused flag stay shared with that composable's effects. The other callbacks only log.
 */
package com.obronix.av.room.presentation.screen.seat

import android.graphics.SurfaceTexture
import android.view.TextureView
import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.zego.ZegoOptHelper

class SeatSurfaceListener(
    private val logger: (String) -> Unit,
    private val tag: String,
    private val localBlock: MutableState<LayoutInfo.Block?>,
    private val updatePlayView: (LayoutInfo.Block, TextureView) -> Unit,
    private val textureView: MutableState<TextureView?>,
    private val isPaused: MutableState<Boolean>,
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // Runs on every surface-available callback, before the null check on the block, so it
        // happens even when nothing gets bound.
        ZegoOptHelper.onSurfaceAvailable()
        logger("$tag onSurfaceTextureAvailable width=$width, height=$height, localBlock=${localBlock.value}")
        // Binds only if the composable has already copied a block into the shared state; with no
        // block, the composable's own effect does the binding later.
        localBlock.value?.run {
            // The `!!` depends on the composable setting the view state in its factory before it
            // installs this listener, so the value is set when the surface arrives.
            this@SeatSurfaceListener.updatePlayView(this, textureView.value!!)
            // Setting this to true removes the `!isPaused` term from the composable's showCover
            // formula, so the cover can hide once frames arrive.
            isPaused.value = true
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        logger("$tag onSurfaceTextureDestroyed")
        // Returning true lets the TextureView release the SurfaceTexture itself after this
        // callback.
        return true
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        logger("$tag onSurfaceTextureSizeChanged")

    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        logger("$tag onSurfaceTextureUpdated")

    }
}
