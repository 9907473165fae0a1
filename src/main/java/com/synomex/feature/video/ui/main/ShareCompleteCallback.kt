/*
 * Counts a finished share by adding one to the share count held in the detail view model's like
 * state, then reports the episode share in the view model's scope.
 */
package com.synomex.feature.video.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ShareCompleteCallback(
    private val fragment: VideoDetailV2Fragment
): Function0<Unit> {
    override fun invoke() {
        val videoDetailViewModel = fragment.detailViewModel
        val likeUiState = videoDetailViewModel.likeState
        val likeCountRspBinding = likeUiState.value?.likeCountRspBinding
        // When the like state or its count data is null, nothing is updated and no report is sent.
        if (likeCountRspBinding != null) {
            // Example: shareNum 4 becomes 5, and copy builds new state objects rather than
            // changing the old ones.
            val newShareNum = likeCountRspBinding.shareNum + 1
            val current = likeUiState.value!!
            likeUiState.value = current.copy(
                likeCountRspBinding = current.likeCountRspBinding!!.copy(shareNum = newShareNum)
            )

            videoDetailViewModel.viewModelScope.launch {
                videoDetailViewModel.reportEpisodeShare()
            }
        }
    }
}
