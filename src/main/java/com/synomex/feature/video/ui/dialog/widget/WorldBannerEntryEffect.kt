/*
 * Resets the view model's queue and gate, then reopens the gate and tries the next banner each
 * time the banner is fully hidden.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.snapshotFlow
import com.synomex.feature.video.VideoDetailMainExtraViewModel

/**
 * 判断是否需要去播放的状态的地方
 */
internal suspend fun worldBannerEntryEffect(
    worldViewModel: VideoDetailMainExtraViewModel,
    visibleState: MutableTransitionState<Boolean>
) {
    // Pending banners are cleared first, then canShow is enabled before tryToShow is called.
    worldViewModel.pendingBanners.clear()
    worldViewModel.canShow = true
    worldViewModel.tryToShow()

    //播放结束后，去看是否可以播放下一个。把canShow放开
    snapshotFlow { visibleState.isIdle && visibleState.currentState.not() }
        .collect {
            // snapshotFlow emits only when the value changes, so each hide or show produces one
            // call.
            worldBannerIdleCollector(worldViewModel, it)
        }
}
