/*
 * Forwards the full-screen events of a loaded rewarded interstitial to the listeners held by
 * RewardedInterstitialManager. Each listener gets the source id, source name and adapter name that
 * the manager stored at load time. When the ad is dismissed or fails to show, the manager's ad is
 * cleared and a new load is started. Impressions are ignored.
 */
package com.synomex.gpadvertise

import app.log.LogHub.mainLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialFullScreenListener(private val manager: RewardedInterstitialManager) :
    FullScreenContentCallback() {
    override fun onAdClicked() {
        mainLog().i("插屏广告点击" + " GP" + " " + " Interstitial" + " onAdDismissedFullScreenContent: ")
        manager.clickListener.invoke(
            manager.adSourceId,
            manager.adSourceName,
            manager.mediationAdapterName
        )
    }

    override fun onAdDismissedFullScreenContent() {
        mainLog().i("插屏广告展示成功后消失" + " GP" + " " + " Interstitial" + " onAdDismissedFullScreenContent: ")
        // The close listener fires after loadAd is called, but the source fields still hold the
        // shown ad's values, because only the load callback's onAdLoaded replaces them.
        manager.rewardedAd = null
        manager.loadAd(manager.context)
        manager.closeListener.invoke(
            manager.adSourceId,
            manager.adSourceName,
            manager.mediationAdapterName
        )
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        mainLog().i("插屏广告展示失败" + " GP" + " " + " Interstitial" + " onAdDismissedFullScreenContent: ")
        // Unlike dismissal, a show failure notifies no listener; it only clears the ad and
        // reloads.
        manager.rewardedAd = null
        manager.loadAd(manager.context)
    }

    override fun onAdImpression() {
    }

    override fun onAdShowedFullScreenContent() {
        mainLog().i("插屏广告展示成功后" + " GP" + " " + " Interstitial" + " onAdDismissedFullScreenContent: ")
        manager.showListener.invoke(
            manager.adSourceId,
            manager.adSourceName,
            manager.mediationAdapterName
        )
    }
}
