/*
 * Shows the lock overlay and, when it reports an unlock, clears the lock state on the fragment's
 * detail view model from within that view model's coroutine scope.
 */
package com.synomex.feature.video.ui.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope

import com.synomex.feature.video.ui.main.widget.LockOverlay

import kotlinx.coroutines.launch

@Composable
fun PlayerControlsContent(fragment: VideoDetailV2Fragment) {
    LockOverlay(
        onUnlock = {
            val videoDetailViewModel = fragment.detailViewModel
            videoDetailViewModel.viewModelScope.launch {
                videoDetailViewModel.updateLockUiState(false)
            }
        },
    )
}
