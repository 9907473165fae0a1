/*
 * Tracks whether the room's user is followed, as a Boolean held in Compose state that three
 * sources write. The view model is queried once per roomId, a resume observer is registered on the
 * current lifecycle and removed through LifecycleObserverHandle, and a collector on the app event
 * bus applies broadcast follow changes.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.obronix.av.room.presentation.viewmodel.UserViewModel

@Composable
fun rememberFollowState(roomId: Long, userViewModel: UserViewModel): Boolean {
    val isFollow = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // Keyed on roomId, so changing rooms cancels and reruns the query.
    LaunchedEffect(roomId) { userViewModel.isFollowUser(roomId, isFollow) }

    DisposableEffect(lifecycleOwner, roomId) {
        val observer = FollowStateResumeObserver(
            userViewModel = userViewModel,
            roomId = roomId,
            isFollow = isFollow,
            scope = scope
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverHandle(lifecycleOwner, observer)
    }

    LaunchedEffect(Unit, roomId) {
        AppEventBus.events.collect { action ->
            if (action.getOrNull<Boolean?>(followEventOwnerKey(roomId)) != null) {
                // Only events that carry a value under this room's owner key apply, and a missing
                // follow value counts as not followed.
                isFollow.value = action.getOrNull<Boolean>(KeysEvent.IsFollowUserEventKey) ?: false
            }
        }
    }
    return isFollow.value
}
