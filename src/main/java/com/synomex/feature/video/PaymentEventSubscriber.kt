/*
 * On each PaymentNotifyVip event, logs a debug message and has the view model refresh its
 * interstitial strategy.
 */
package com.synomex.feature.video

import app.log.LogHub
import com.synomex.base.common.eventbus.PaymentNotifyVip

class PaymentEventSubscriber(private val model: VideoDetailMainViewModel) {
    suspend operator fun invoke(event: PaymentNotifyVip) {
        LogHub.defaultLog.d("发货则刷新一下插屏广告的策略接口 ")
        model.refreshInterstitialStrategy()
    }
}
