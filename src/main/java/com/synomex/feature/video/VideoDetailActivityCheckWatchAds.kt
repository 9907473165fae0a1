/*
 * Asks the video service whether this episode can be unlocked by watching an ad, then branches on
 * the `direct` flag. When `direct` is false, it only records that the ad card was shown. When
 * `direct` is true, it records a click and asks the ads module to create an ad view. Failures end
 * in toasts: the server's description or a fallback string, a message chosen from the ad result's
 * network error count, or the unlock-limit message.
 */
package com.synomex.feature.video

import app.navigation.AdsModuleService
import com.obronix.grpc.model.sysnotify.CommonPushTypeBinding
import com.obronix.im.push.NotifyServer
import com.synomex.common.stat.mtd.StatMtdRechargeUtils
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.lanvalix.cake.core.dataOrNull
import app.log.LogHub
import app.service.ServiceRegistry

/**
 * 检查广告
 */
internal suspend fun VideoDetailActivity.checkWatchAds(
    cid: String,
    vid: Int,
    direct: Boolean
) {
    val result = GrpcManager.getVideoService().canUnlockVideoByAds(cid, vid).execute()
    val bean = result.dataOrNull
    LogHub.mainLog.i("是否有解锁次数：${result.dataOrNull}, 回调数据：${bean?.adCustomData} cid :$cid vid:${vid} direct${direct}")
    // A null response body compares unequal to true, so it takes the same path as a refused
    // unlock.
    if(bean?.canUnlock == true){
        val beans = result.dataOrNull
        val adCustomData = beans?.adCustomData
        // A direct call tries to play the ad now; a non-direct call only logs the card impression
        // and loads no ad.
        if(direct) {
            val beanss = result.dataOrNull
            StatMtdRechargeUtils.userCardPageClick(
                cid = cid,
                vid = vid,
                source = StatMtdRechargeUtils.SOURCE.VIDEO,
                type = StatMtdRechargeUtils.CardType.AD_PREVIEW,
                button = StatMtdRechargeUtils.Button.WATCH
            )
            // Only response code zero goes on to the ad; any other code, or a missing head, ends
            // in an error toast even though canUnlock was true.
            if (beanss?.rspHead?.code == 0) {
                // 广告模块可能未接入，获取失败时按无广告处理
                val adsService = try {
                    ServiceRegistry.getService(AdsModuleService::class.java)
                } catch (e: Exception) {
                    LogHub.mainLog.e("AdsModuleService获取失败,没有该模块", e)
                    null
                }
                // If the ads module is missing, adResult is null, and no toast follows.
                val adResult = adsService?.createAdView(adCustomData, cid, vid)
                LogHub.mainLog.i("cid $cid  vid $vid watchAds: 获取广告$adResult")
                // A null result or an ad that did show produces no message here.
                if (adResult != null && !adResult.show) {
                    // Up to three network errors get one message (retry), more another (no ad).
                    if (adResult.errorNetCount <= 3) {
                        ToastHelper.showToast(getString(2131951669))
                    } else {
                        ToastHelper.showToast(getString(2131951665))
                    }
                }
            } else {
                LogHub.mainLog.i("watchAds: 看广告，但是网络请求失败 $beanss")
                // A non-empty server description is shown as is; otherwise the same fallback
                // string as the few-network-errors case is used.
                val desc = beanss?.rspHead?.desc
                if (!desc.isNullOrEmpty()) {
                    ToastHelper.showToast(beanss?.rspHead?.desc ?: "")
                } else {
                    ToastHelper.showToast(getString(2131951669))
                }
            }

        } else {
            StatMtdRechargeUtils.userCardPageShow(
                cid = cid,
                vid = vid,
                source = StatMtdRechargeUtils.SOURCE.VIDEO,
                type = StatMtdRechargeUtils.CardType.AD_PREVIEW
            )
        }
    }else {
        // The limit message appears only on a direct request; passive checks stay silent.
        if (direct) {
            ToastHelper.showToastRes(R.string.video_unlock_video_limit)
        }
    }
}
