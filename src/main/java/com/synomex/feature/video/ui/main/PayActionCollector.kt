/*
 * Carries out payment-flow actions on the video fragment: Seek moves the player to the given
 * position, and Share opens a share dialog through the activity, whose result triggers the view
 * model's retry.
 */
package com.synomex.feature.video.ui.main

import com.synomex.base.utils.ActivityDialogHelper
import com.synomex.feature.dialog.share.ShareDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * payActionFlow：Seek 跳转/Share 分享
 */
internal class PayActionCollector(
    private val fragment: VideoDetailFragment
) : FlowCollector<PayActionHandler> {

    override suspend fun emit(value: PayActionHandler) {
            when (value) {
                is PayActionHandler.Seek -> {
                    fragment.player?.seekTo(value.position)
                }

                is PayActionHandler.Share -> {
                    // Checking activity first keeps requireActivity from throwing when the
                    // fragment is detached.
                    if (fragment.activity == null) return
                    ActivityDialogHelper.show(fragment.requireActivity()) {
                        ShareDialog.show(
                            ShareDialog.Builder(2),
                            fragment.requireContext()
                        ).onShareResult { fragment.getViewModelOf().onRetry() }
                    }
                }
            }
    }
}
