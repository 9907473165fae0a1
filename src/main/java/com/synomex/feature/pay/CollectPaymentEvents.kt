/*
 * Watches the shared event bus for payment events and turns each inactive payment event into a
 * marker action on the paywall view model.
 */
package com.synomex.feature.pay

import app.subscription.ActionMarker
import com.synomex.common.eventbus.EventBus
import com.synomex.feature.wallet.paypanel.bean.PayEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Description: 收集支付事件 - 扩展函数
 *
 * 此文件包含PayWallViewModelRefactored的支付事件收集相关扩展函数。
 */

// ==================== 支付事件收集 ====================

/**
 * 收集支付相关事件
 *
 * 监听支付事件
 */
internal suspend fun PayWallViewModelRefactored.collectPaymentEvents() {
    // filterIsInstance drops all non-payment events, and collectLatest cancels any unfinished
    // handling when a newer payment event arrives.
    EventBus.events.filterIsInstance<PayEvent>().collectLatest { event ->
        if (event is PayEvent.Inactive) {
            handleAction(ActionMarker.ActionMarkerImpl)
        }
    }
}
