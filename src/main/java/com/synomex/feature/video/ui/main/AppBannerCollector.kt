/*
 * Forwards each AppBannerEvent from the shared EventBus to the fragment's onEventReceived, tagged
 * with its name and a count of 1.
 */
package com.synomex.feature.video.ui.main

import com.synomex.base.common.eventbus.AppBannerEvent
import com.synomex.common.eventbus.EventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

internal suspend fun VideoDetailV2Fragment.collectAppBannerEvents() {
    EventBus.events
        .filter { it is AppBannerEvent }
        .collectLatest { data ->
            data as AppBannerEvent
            onEventReceived("AppBannerEvent", 1)
        }
}
