/*
 * Writes each lifecycle event into the given Compose state, overwriting the previous one, and
 * behaves the same as LifecycleEventStateObserver.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventValueObserver(
    val lifecycleEventState: MutableState<Lifecycle.Event>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleEventState.value = event
    }
}
