/*
 * Lifecycle observer that, on each ON_RESUME event, launches followStateObserverTask in the given
 * coroutine scope with the held view model, user id and follow state; every other event is
 * ignored.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.obronix.av.room.presentation.viewmodel.UserViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FollowStateResumeObserver(
    private val userId: Long,
    private val coroutineScope: CoroutineScope,
    private val viewModel: UserViewModel,
    private val followState: MutableState<Boolean>
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Ids of zero or below launch no task, so the follow state keeps whatever value it
            // already holds.
            if (userId>0){
                coroutineScope.launch{
                    followStateObserverTask(
                        viewModel = viewModel,
                        userId = userId,
                        followState = followState,
                    )
                }
            }
        }
    }
}
