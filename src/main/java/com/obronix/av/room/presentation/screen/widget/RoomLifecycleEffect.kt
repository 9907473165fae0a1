/*
 * Serves as the body of a Compose DisposableEffect: each invocation builds a
 * FollowStateResumeObserver from the held id, scope, view model and follow state and registers it
 * on the owner's lifecycle. The returned LifecycleObserverHandle receives the same owner and
 * observer so it can be disposed later.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import com.obronix.av.room.presentation.viewmodel.UserViewModel

import kotlinx.coroutines.CoroutineScope

class RoomLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val userId: Long,
    private val coroutineScope: CoroutineScope,
    private val viewModel: UserViewModel,
    private val followState: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // 页面恢复时重新获取关注状态
        val observer = FollowStateResumeObserver(
            userId = userId,
            coroutineScope = coroutineScope,
            viewModel = viewModel,
            followState = followState
        )
        // If the lifecycle is already resumed, adding the observer replays ON_RESUME to it, so the
        // follow-state task also runs right away.
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverHandle(lifecycleOwner, observer)
    }
}
