/*
 * Hides the lock layout and makes its pay mask invisible whenever the main view model emits
 * HideLockComposeLayout; other actions are ignored.
 */
package com.synomex.feature.video.ui.main

import android.view.View
import app.log.LogHub
import com.synomex.feature.video.VideoDetailAction
import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoDetailV2Fragment.collectLockLayout() {
    mainViewModel.actionFlow.collectLatest {
        if (it == VideoDetailAction.HideLockComposeLayout) {
            LogHub.appLog().d("initEvent: lockLayoutGone")
            // GONE takes the lock layout out of measuring, while the INVISIBLE mask keeps its
            // space.
            binding.lockLayout.visibility = View.GONE
            binding.lockPayLayoutMask.visibility = View.INVISIBLE
        }
    }
}
