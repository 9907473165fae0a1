/*
 * Feeds each payment data snapshot, a map from channel to goods list, into the paywall view model,
 * and switches the button to loading first when the snapshot holds any channel.
 */
package com.synomex.feature.pay

import app.subscription.ButtonState
import kotlinx.coroutines.flow.collectLatest
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * Description: 收集订阅数据 - 扩展函数
 *
 * 此文件包含PayWallViewModelRefactored的订阅数据收集相关扩展函数。
 */

// ==================== 数据收集操作 ====================

/**
 * 收集支付核心数据
 *
 * 监听支付核心数据变化并处理
 */
internal suspend fun PayWallViewModelRefactored.collectSubscriptionData() {
    PayFacade.paymentCoreFlow.collectLatest { paymentCoreData: HashMap<PChannel, List<Goods>> ->
        if (paymentCoreData.isNotEmpty()) {
            // An empty map skips the loading state but still reaches processPaymentData.
            updatePayWallType(ButtonState.ButtonLoading)
        }

        // 处理支付数据
        processPaymentData(paymentCoreData)
    }
}
