/*
 * Reports rewarded interstitial revenue using the ad captured when it loaded. On each paid event
 * it reads the ad's unit id and its loaded adapter's source name, id and instance id, and logs
 * them. It then passes these to revenueListener together with the micros value and the manager's
 * message and retryCount.
 */
package com.synomex.gpadvertise

import app.log.LogHub.mainLog
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

class RewardedInterstitialPaidListener(
    private val rewardedAd: RewardedInterstitialAd?,
    private val manager: RewardedInterstitialManager
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        val loadedAdapterResponseInfo: AdapterResponseInfo? =
            rewardedAd?.responseInfo?.loadedAdapterResponseInfo
        val valueMicros = adValue.valueMicros
        // typeName is the ad unit id, or an empty string when no ad was captured.
        val typeName = rewardedAd?.adUnitId ?: ""
        val precisionType = adValue.precisionType
        val sourceName = loadedAdapterResponseInfo?.adSourceName ?: ""
        val adSourceInstanceName: String? =
            loadedAdapterResponseInfo?.adSourceInstanceName
        val adSourceInstanceId: String? =
            loadedAdapterResponseInfo?.adSourceInstanceId
        val sourceId = loadedAdapterResponseInfo?.adSourceId ?: ""
        mainLog().i(
            "onAdRevenuePaid: $valueMicros" +
                    "\n" + typeName +
                    "\n" + precisionType +
                    "\n" +  adSourceInstanceId +
                    "\n"
        )
        // message and retryCount come from the most recent show call, so they describe the show
        // that produced this payment only if no other show started in between.
        manager.revenueListener.invoke(
            manager.message,
            manager.retryCount.toString(),
            7,
            1,
            manager.adSourceName,
            sourceId,
            sourceName,
            typeName,
            valueMicros.toString() // 以微为单位，转为美元单位需要除1000000
        )
    }
}
