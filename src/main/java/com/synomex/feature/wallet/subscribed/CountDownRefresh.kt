/*
 * Steps defaultTab down by one while it is positive, waits one second, then calls getSubscription
 * again.
 */
package com.synomex.feature.wallet.subscribed

import kotlinx.coroutines.delay

// defaultTab 大于 0 时递减，延迟 1 秒后重新获取订阅信息
internal suspend fun SubscriptionViewModel.countDownRefresh() {
    if (defaultTab > 0) {
        defaultTab -= 1
        delay(1000L)
        getSubscription()
    }
}
