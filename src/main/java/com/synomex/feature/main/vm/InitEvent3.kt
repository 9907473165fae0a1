/*
 * Turns update-config bus events into config fetches that receive the two ads-unit refresh
 * actions.
 */
package com.synomex.feature.main.vm

import androidx.lifecycle.viewModelScope
import com.synomex.common.eventbus.EventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun MainUIViewModel.observeUpdateConfig() {
    val model = this
    // Every GetUpdateConfig event triggers a fresh config fetch
    UpdateConfigFlow(EventBus.eventFlow).collectLatest {
        // Launched in viewModelScope, so a newer event never cancels an earlier fetch.
        model.viewModelScope.launch {
            model.fetchUpdateConfig(
                InitLaunchAction(model), SecondLaunchAction(model)
            )
        }
    }
}
