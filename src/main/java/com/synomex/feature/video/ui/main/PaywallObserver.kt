/*
 * Shows or hides the lock and paywall views of the video detail screen from the main view model's
 * paywall flag, acting only while the current episode's status is LOCK. Collection runs only while
 * the fragment lifecycle is at least CREATED. collectLatest cancels an unfinished block when a
 * newer flag arrives.
 */
package com.synomex.feature.video.ui.main

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.obronix.grpc.model.video.EpisodeStatusBinding
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub
import stat.report.ReportEnum

internal suspend fun VideoDetailV2Fragment.observePaywall() {
    mainViewModel.paywallFlow
        .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
        .collectLatest {
            LogHub.videoLog().d("showPaywallDialog 弹窗前显示 it$it playVid = $videoId, statusValue = ${detailViewModel.uiState.value.details.statusValue}")
            if (detailViewModel.uiState.value.details.statusValue == EpisodeStatusBinding.LOCK) {
                // A false flag reports Lock_Show with the viewed duration and shows the lock
                // layout over a hidden mask; a true flag reverses both.
                if (!it) {
                    StatMtdVideoUtils.reportPlayAction(
                        reportEnum = ReportEnum.Lock_Show,
                        lastPlayDuration = detailViewModel.composeState.value.viewDuration,
                    )
                    binding.lockPayLayoutMask.visibility = View.INVISIBLE
                    binding.lockLayout.visibility = View.VISIBLE
                } else {
                    binding.lockPayLayoutMask.visibility = View.VISIBLE
                    binding.lockLayout.visibility = View.INVISIBLE
                }
                // The back button follows the lock layout and is visible only when the flag is
                // false.
                binding.backButton.visibility = if (!it) View.VISIBLE else View.INVISIBLE
                // The cover is refreshed only when shouldShowCover() holds, after the visibility
                // changes above.
                if (detailViewModel.shouldShowCover()) {
                    LogHub.videoLog()
                        .d("initEvent:showCOver ${detailViewModel.vid}vid:${detailViewModel.logTag} showcover ")
                    updateCover()
                }
                LogHub.videoLog().d("initEvent: lockLayout View isVisible = ${binding.lockLayout.isVisible}, lockPayLayoutMask.visibility = ${binding.lockPayLayoutMask.visibility}, playvid = $videoId")
            }
        }
}
