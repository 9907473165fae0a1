/*
 * Runs the long-lived subscription that resets the square model whenever a GoSignIn event is
 * posted on the global EventBus.
 */
package com.synomex.feature.main.ui.square

import com.synomex.common.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class InitEventBusSignInJob(
    private val model: SquareViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the calling coroutine is cancelled, because bus collection never ends;
     * collectLatest cancels a handler call still running when a newer event arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 总线：订阅 GoSignIn 事件
        InlinedSignInFlow(EventBus.events)
            .collectLatest(GoSignInHandler(model))
    }
}
