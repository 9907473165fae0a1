/*
 * Reloads the view model's data on each GoSignIn bus event.
 */
package com.synomex.feature.main.ui.me

import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.GoSignIn
import kotlinx.coroutines.flow.collectLatest

suspend fun MeViewModel.initEventSignIn() {
    // A newer event cancels an unfinished initData.
    SignInFlow(EventBus.events).collectLatest { event ->
        event as GoSignIn
        initData()
    }
}
