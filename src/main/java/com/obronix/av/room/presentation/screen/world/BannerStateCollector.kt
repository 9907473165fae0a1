/*
 * Passes each banner from a flow into the world banner animation. It stores every emitted Banner
 * in the shared banner state, and gift, red-packet and user-upgrade banners also set the shared
 * transition target to visible, which starts the slide-in.
 */
package com.obronix.av.room.presentation.screen.world

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import app.log.LogHub
import com.obronix.av.room.model.Banner
import kotlinx.coroutines.flow.FlowCollector

class BannerStateCollector(
    private val visibleState: MutableTransitionState<Boolean>,
    private val worldBanner: MutableState<Banner?>
) : FlowCollector<Banner> {
    override suspend fun emit(value: Banner) {
        LogHub.mainLog.i("WorldBannerScreen: $value")
        worldBanner.value = value
        // Any other subtype is stored, but the visibility target stays as it was.
        when (value) {
            is Banner.GiftBanner, is Banner.RedPacketBanner, is Banner.UserUpgradeBanner -> {
                LogHub.mainLog.i("WorldBannerScreen: start $value")
                visibleState.targetState = true
            }
        }
    }

}
