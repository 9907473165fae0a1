/*
 * Collects PaymentNotifyVip events through InitEventBusFlow and, while the first page is not
 * loading, launches requestFloating in viewModelScope; collectLatest cancels an unfinished handler
 * block when the next event arrives.
 */
package com.synomex.feature.main.ui.square

import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.synomex.common.eventbus.EventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * PaymentNotifyVip 事件到达时请求浮窗
 */
internal suspend fun SquareViewModel.requestFloatingOnVipPayment() {
    InitEventBusFlow(EventBus.events).collectLatest {
            LogHub.getMainLog().i("initEventBus: PaymentNotifyVip")
            if (!SquareViewModel.isLoadingFirstPage) {
                viewModelScope.launch {
                    requestFloating()
                }
            }
        }
}
