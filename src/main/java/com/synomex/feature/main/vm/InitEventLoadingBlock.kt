/*
 * Mirrors loading flags from the global event bus into the view model's loading value, suspending
 * the caller for as long as collection runs.
 */
package com.synomex.feature.main.vm

import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.MainLoadingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

class InitEventLoadingBlock(private val viewModel: MainUIViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        EventBus.stateEvents
            .filter { it is MainLoadingEvent }
            .collectLatest { item ->
                val event = item as MainLoadingEvent
                // Each event overwrites the previous flag, so the most recent event decides the
                // loading state.
                viewModel.loading.value = event.flag
            }
    }
}
