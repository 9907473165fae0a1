/*
 * Closes the video detail screen whenever a DeviceOtherSign event appears on the global EventBus,
 * for as long as the calling coroutine keeps collecting.
 */
package com.synomex.feature.video.ui.main

import com.synomex.base.common.eventbus.DeviceOtherSign
import com.synomex.common.eventbus.EventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

/**
 * 监听 DeviceOtherSign 事件
 */
internal suspend fun VideoDetailV2Fragment.observeKickedOut() {
    EventBus.events
        .filterIsInstance<DeviceOtherSign>()
        .collectLatest {
            exitWithReason("DeviceOtherSign", 1)
        }
}
