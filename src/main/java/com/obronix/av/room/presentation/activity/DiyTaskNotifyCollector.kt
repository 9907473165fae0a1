/*
 * Collects events from the shared event bus, keeps only DiyTaskNotifyMsg and passes each to
 * handleDiyTaskNotify.
 */
package com.obronix.av.room.presentation.activity

import com.synomex.base.common.eventbus.DiyTaskNotifyMsg
import com.synomex.common.eventbus.EventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

internal suspend fun CylaRaActivity.collectDiyTaskNotify() {
    // The filter guarantees that the cast in the block always succeeds.
    EventBus.events.filter { it is DiyTaskNotifyMsg }.collectLatest { event ->
        handleDiyTaskNotify(event as DiyTaskNotifyMsg)
    }
}
