/*
 * On a lifecycle resume it logs, sets the shared resumed flag and, when a seat block is known,
 * passes that block with the current TextureView to onBlockReady. It returns the pause or dispose
 * handler built from the same scope, logger, tag and resumed flag.
 */
package com.obronix.av.room.presentation.screen.seat

import android.view.TextureView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.obronix.av.room.model.LayoutInfo

class ResumeEffectAction(
    private val logger: (String) -> Unit,
    private val tag: String,
    private val resumed: MutableState<Boolean>,
    private val blockState: MutableState<LayoutInfo.Block?>,
    private val onBlockReady: (LayoutInfo.Block, TextureView?) -> Unit,
    private val textureViewState: MutableState<TextureView?>,
    private val readyState: MutableState<Boolean>
) : Function1<LifecycleResumePauseEffectScope, Any> {
    override fun invoke(effectScope: LifecycleResumePauseEffectScope): Any {
        logger("$tag onResume")
        resumed.value = true
        // A null block skips both the callback and readyState, and a null TextureView is passed on
        // as it is.
        blockState.value?.let { block ->
            onBlockReady(block, textureViewState.value)
            readyState.value = true
        }
        return SeatPauseOrDisposeEffect(effectScope, logger, tag, resumed)
    }
}
