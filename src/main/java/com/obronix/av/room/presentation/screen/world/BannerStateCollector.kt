package com.obronix.av.room.presentation.screen.world

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import log.AppLogger
import com.obronix.av.room.model.Banner
import kotlinx.coroutines.flow.FlowCollector

class BannerStateCollector(
    private val visibleState: MutableTransitionState<Boolean>,
    private val worldBanner: MutableState<Banner?>
) : FlowCollector<Banner> {
    override suspend fun emit(value: Banner) {
        AppLogger.mainLogger.i("WorldBannerScreen: $value")
        // Stored before targetState changes so the enter animation and its durations use this
        // banner.
        worldBanner.value = value
        when (value) {
            is Banner.GiftBanner, is Banner.RedPacketBanner, is Banner.UserUpgradeBanner -> {
                AppLogger.mainLogger.i("WorldBannerScreen: start $value")
                visibleState.targetState = true
            }
        }
    }

}
