/*
 * Releases a module's cached player when the Compose effect is disposed, looking it up in the view
 * model's moduleLoadTimes by cache key.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.DisposableEffectResult
import app.log.LogHub
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.video_sdk.base.PlayerControl
import kotlin.jvm.internal.Ref

class PlayerDisposableEffect(
    private val playerRef: Ref.ObjectRef<Any?>,
    private val viewModel: SquareViewModel,
    private val playerCacheKey: String,
) : DisposableEffectResult {
    override fun dispose() {
        // The player is read at dispose time, and a null lookup means release is skipped.
        playerRef.element = viewModel.moduleLoadTimes[playerCacheKey]
        LogHub.mainLog.i("ComposePlayerView release playerCacheKey = $playerCacheKey")
        (playerRef.element as PlayerControl?)?.release()
    }
}
