/*
 * Collects app-wide bus events and runs the restricted-dialog check on each AppBannerEvent,
 * ignoring every other event.
 */
package com.synomex.feature.main

import com.synomex.base.common.eventbus.AppBannerEvent
import com.synomex.common.eventbus.EventBus
import com.synomex.feature.dialog.restricted.RestrictedDialogHelper
import kotlinx.coroutines.flow.collect

private suspend fun MainUI2.subscribeEventBus() {
    // This call stays suspended until the bus flow completes or the caller's coroutine is
    // cancelled.
    EventBus.events().collect { event ->
        when (event) {
            is AppBannerEvent -> {
                RestrictedDialogHelper.showIfNeeded()
            }
        }
    }
}
