/*
 * Hides the banner as soon as it settles visible, because isIdle with a true target means the
 * enter transition has finished.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.snapshotFlow

/**
 * 判断是否结束了
 */
internal suspend fun worldBannerExitEffect(
    visibleState: MutableTransitionState<Boolean>
) {

    //判断是否播放结束了
    //播放真正结束后退场操作
    snapshotFlow { visibleState.isIdle && visibleState.targetState }
        .collect {
            worldBannerEndCollector(visibleState, it)
        }
}
