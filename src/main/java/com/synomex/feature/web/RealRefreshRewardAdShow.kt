/*
 * Asks the ads module to show a rewarded ad, shows a toast when it does not, and sends the outcome
 * to the page as a ShowRewardAd reply.
 */
package com.synomex.feature.web

import app.navigation.AdsModuleService
import app.service.ServiceRegistry
import com.synomex.base.utils.ToastHelper
import com.synomex.base.web.JsBridgeMethod
import com.synomex.feature.web.model.JsShowRewardAdResp
import app.log.LogHub
internal fun refreshRewardAdResult(args: String, resp: JsShowRewardAdResp, bridge: JSBridge) {
    // If the service lookup throws, the error is logged and the service is treated as absent, so
    // the reply carries show false.
    val adsModuleService = try {
        ServiceRegistry.getService(AdsModuleService::class.java)
    } catch (e: Exception) {
        LogHub.commonLogger().e(e, "AdsModuleService获取失败,没有该模块")
        null
    }
    val showResult = adsModuleService?.createAdView(args, "", 0)
    resp.success = true
    resp.show = showResult?.show ?: false
    if (showResult != null && !showResult.show) {
        // Up to three network errors give the retry message, and four or more give the no-fill
        // message.
        if (showResult.errorNetCount <= 3) {
            ToastHelper.showToast(R.string.ads_loading_failed_retry)
        } else {
            ToastHelper.showToast(R.string.ads_error_ad_no_fill)
        }
    }
    bridge.send(JsBridgeMethod.ShowRewardAd, resp.toJson())
}
