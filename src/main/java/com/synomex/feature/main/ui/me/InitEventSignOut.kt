/*
 * Launches, in the given scope, a coroutine that logs each GoSignOut bus event and reloads the
 * view model's data; the function returns without waiting.
 */
package com.synomex.feature.main.ui.me

import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.GoSignOut
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.log.LogHub

fun MeViewModel.initEventSignOut(scope: CoroutineScope) {
    scope.launch {
        // A newer event cancels an unfinished initData.
        SignOutFlow(EventBus.events).collectLatest { event ->
            event as GoSignOut
            LogHub.defaultLog.d("initEventBus: GoSignOut")
            initData()
        }
    }
}
