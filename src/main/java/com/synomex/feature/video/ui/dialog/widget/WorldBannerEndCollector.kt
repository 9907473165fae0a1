/*
 * Starts the exit. When the exit effect reports true, the visibility target goes back to false,
 * and false does nothing.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.animation.core.MutableTransitionState
import app.log.LogHub
internal suspend fun worldBannerEndCollector(
    visibleState: MutableTransitionState<Boolean>,
    end: Boolean
) {
    LogHub.getMainLog().i("WorldBannerScreen: end $end")
    if (end) {
        //播放结束
        visibleState.targetState = false
    }
}
