/*
 * Starts the activity's event subscriptions. Five subscribe parts run as separate coroutines in
 * the given scope. Room and live-list events are collected in the activity's lifecycleScope.
 * invoke does not wait for any of them and returns once all seven are launched.
 */
package com.obronix.av.room.presentation.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CylaRaActivitySubscribe1(private val activity: CylaRaActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { subscribePart1(activity) }
        scope.launch { subscribePart2(activity) }
        // Collection pauses when the lifecycle drops below CREATED and restarts when it returns to
        // CREATED.
        activity.roomViewModel.roomEvents
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.CREATED)
            .onEach { subscribePart3(activity, it) }
            .launchIn(activity.lifecycleScope)
        activity.liveListViewModel.listEvents
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.CREATED)
            .onEach { subscribePart4(activity, it) }
            .launchIn(activity.lifecycleScope)
        scope.launch { subscribePart5(activity) }
        scope.launch { subscribePart6(activity) }
        scope.launch { subscribePart7(activity) }
    }
}
