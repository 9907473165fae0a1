/*
 * Ties the player's lifecycle handling to a Compose disposable effect. Each time the effect runs,
 * it builds a new PlayerLifecycleObserver that shares the two caller-owned flags and registers it
 * on the owner's lifecycle. It removes that same instance when the effect is disposed.
 */
package com.synomex.feature.video.ui.main.reclive

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.synomex.video_sdk.base.PlayerControl

class PlayerLifecycleEffectLambda(
    private val owner: LifecycleOwner,
    private val pausedState: MutableState<Boolean>,
    private val player: PlayerControl,
    private val resumedState: MutableState<Boolean>
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = PlayerLifecycleObserver(
            pausedByLifecycle = pausedState,
            player = player,
            resumedByLifecycle = resumedState
        )
        owner.lifecycle.addObserver(observer)
        // Disposal removes only the observer that this run added, so re-running the effect never
        // leaves two observers acting on one player.
        return scope.onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
