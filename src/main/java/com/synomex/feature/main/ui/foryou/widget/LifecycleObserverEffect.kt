/*
 * DisposableEffect body that registers a LifecycleJobObserver on the owner and returns a
 * LifecycleJobDisposable built from the same owner and observer.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class LifecycleObserverEffect(
    val owner: LifecycleOwner,
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val flag: Boolean,
    val action: () -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleJobObserver(jobRef, scope, flag, action)
        // If the owner is already started, adding the observer replays ON_START at once, which
        // launches the job immediately.
        owner.lifecycle.addObserver(observer)
        return LifecycleJobDisposable(owner, observer)
    }
}
