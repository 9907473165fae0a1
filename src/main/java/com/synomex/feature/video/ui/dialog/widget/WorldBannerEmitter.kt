/*
 * Handles banner events: every banner becomes the current banner state, and only some types also
 * start the visibility transition.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import app.log.LogHub
import com.obronix.av.room.model.Banner
import kotlinx.coroutines.flow.FlowCollector

internal class WorldBannerEmitter(
    private val visibleState: MutableTransitionState<Boolean>,
    private val worldBanner: MutableState<Banner?>
) : FlowCollector<Banner> {

    override suspend fun emit(value: Banner) {
        LogHub.getMainLog().i("WorldBannerScreen: $value")
        //当前的值
        worldBanner.value = value
        // Gift, red packet and user upgrade banners set the target to visible. Any other type only
        // replaces the stored banner and leaves visibility as it was.
        if (value is Banner.GiftBanner
            || value is Banner.RedPacketBanner
            || value is Banner.UserUpgradeBanner
        ) {
            //只有这几种类型才播放特效
            LogHub.getMainLog().i("WorldBannerScreen: start $value")
            visibleState.targetState = true
        }
    }
}
