/*
 * Collects every banner from the view model's showEventsFlow into a WorldBannerEmitter, which
 * stores each banner and may start its visibility transition.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.Banner
import com.synomex.feature.video.VideoDetailMainExtraViewModel

internal suspend fun worldBannerCollectEffect(
    worldViewModel: VideoDetailMainExtraViewModel,
    visibleState: MutableTransitionState<Boolean>,
    worldBannerState: MutableState<Banner?>
) {
    worldViewModel.showEventsFlow
        .collect(WorldBannerEmitter(visibleState, worldBannerState))
}
