/*
 * Suspends while collecting ItemClickAction events from the shared EventBus, and requests the
 * floating content for each event unless the first page is still loading.
 */
package com.synomex.feature.main.ui.square

import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.ItemClickAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal suspend fun SquareViewModel.initEventBusStep3() {
    EventBus.events.filterIsInstance<ItemClickAction>().collectLatest {
            LogHub.getMainLog().i("initEventBus: PaymentNotifyVip")
            if (!SquareViewModel.isLoadingFirstPage) {
                // Launched in viewModelScope so that requestFloating runs apart from the
                // collector, and a newer event cancelling this block through collectLatest does
                // not cancel the request.
                viewModelScope.launch {
                    requestFloating()
                }
            }
        }
}
