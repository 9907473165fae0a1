/*
 * Applies a mute choice: it stores the inverse of the choice in the view model's loading flow,
 * loads the player cached under the key into the shared ref, and mutes that player to match.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.video_sdk.base.PlayerControl
import kotlin.jvm.internal.Ref

class MuteSyncAction(
    private val viewModel: SquareViewModel,
    private val muted: Boolean,
    private val playerRef: Ref.ObjectRef<PlayerControl?>,
    private val playerCacheKey: String
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoadingFlow.value = !muted
        playerRef.element = viewModel.moduleLoadTimes[playerCacheKey]
        // The branch reads the flow that was just set, so muted true ends in setIsMute(true); with
        // no cached player, only the flow changes.
        if (viewModel.isLoadingFlow.value) {
            playerRef.element?.setIsMute(false)
        } else {
            playerRef.element?.setIsMute(true)
        }
    }
}
