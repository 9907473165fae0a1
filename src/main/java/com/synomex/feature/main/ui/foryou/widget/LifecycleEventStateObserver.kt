/*
 * Mirrors every lifecycle event of the observed owner into a Compose state, so readers recompose
 * with the latest event. Branch 0 of ForYouMultiFunction registers it.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// 自定义 LifecycleEventObserver
class LifecycleEventStateObserver(
    val lifecycleEventState: MutableState<Lifecycle.Event>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // 更新状态值
        lifecycleEventState.value = event
    }
}
