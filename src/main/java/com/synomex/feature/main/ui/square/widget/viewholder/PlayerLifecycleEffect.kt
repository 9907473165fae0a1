/*
 * Sets up a Compose disposable effect that tracks a lifecycle owner for the player. Each call
 * builds a PlayerLifecycleObserver over the shared ref, view model, cache key and page and ready
 * states. It registers that observer on the owner's lifecycle and returns a ForYouDisposable
 * holding the owner and observer.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.synomex.feature.main.ui.foryou.widget.ForYouDisposable
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.video_sdk.base.PlayerControl
import kotlin.jvm.internal.Ref

class PlayerLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val playerRef: Ref.ObjectRef<PlayerControl?>,
    private val viewModel: SquareViewModel,
    private val cacheKey: String,
    private val pageState: androidx.compose.runtime.MutableState<androidx.paging.compose.LazyPagingItems<*>?>,
    private val readyState: androidx.compose.runtime.MutableState<Boolean>
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = PlayerLifecycleObserver(
            playerRef,
            viewModel,
            cacheKey,
            pageState,
            readyState
        )
        // Registration happens before the result is returned, and every call adds a fresh
        // observer.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Compose keeps this result as the effect's disposal handle, which receives the same owner
        // and observer.
        return ForYouDisposable(
            1,
            lifecycleOwner,
            observer
        )
    }
}
