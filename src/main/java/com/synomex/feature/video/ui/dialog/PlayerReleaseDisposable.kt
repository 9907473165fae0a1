/*
 * When Compose disposes the effect, passes linkInfo's vid and cid to the player held in playerRef
 * through setCurrentEpisode.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.DisposableEffectResult
import com.synomex.video_sdk.base.PlayerControl
import com.synomex.video_sdk.exo.player.player.LinkInfo
import kotlin.jvm.internal.Ref

class PlayerReleaseDisposable(
    private val playerRef: Ref.ObjectRef<PlayerControl?>,
    private val linkInfo: LinkInfo
) : DisposableEffectResult {

    override fun dispose() {
        // If the ref is empty, nothing happens, and the ref itself is never cleared.
        playerRef.element?.let {
            it.setCurrentEpisode(linkInfo.vid, linkInfo.cid)
        }
    }
}
