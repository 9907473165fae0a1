/*
 * Lifecycle observer that stores its launched coroutine in a shared Ref, so whoever holds the same
 * Ref can cancel the job later.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// ON_START 时启动任务，ON_PAUSE 时取消任务
class LifecycleJobObserver(
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val flag: Boolean,
    val action: () -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Each ON_START overwrites the Ref without cancelling the earlier job, and with
                // flag false the job runs nothing. Resuming after ON_PAUSE relaunches nothing
                // until the next ON_START.
                jobRef.element = scope.launch {
                    if (flag) action()
                }
            }

            Lifecycle.Event.ON_PAUSE -> jobRef.element?.cancel()
            else -> Unit
        }
    }
}
