/*
 * Holds one rewarded interstitial ad and the source details of its last successful load, and
 * starts the first load as soon as it is constructed. RewardedInterstitialLoadCallback fills these
 * fields and reschedules loads, and the full-screen listener reloads after each show. show records
 * cid and retryCount on the AdManager base, and the paid listener later reports them.
 */
package com.synomex.gpadvertise

import androidx.appcompat.app.AppCompatActivity
import app.ad.AdManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

class RewardedInterstitialManager(
    val context: AppCompatActivity,
    private val useTestAds: Boolean
) : AdManager() {
    var rewardedAd: RewardedInterstitialAd? = null
    var retryCount2 = 0
    var adSourceId = ""
    var adSourceName = ""
    var mediationAdapterName = ""
    /**
     * load() only drops the current ad; it does not request a new one.
     */
    override fun load() {
        rewardedAd = null
    }

    override fun show(activity: AppCompatActivity, cid: String,retryCount:Int) {
        this.retryCount = retryCount
        this.message = cid
        // Does nothing while no ad is loaded, and the reward callback passed here is empty.
        rewardedAd?.show(
            activity
        ) {
        }
    }

    fun loadAd(context: AppCompatActivity) {
        val splashAdUnitId = if (useTestAds) "ca-app-pub-3940256099942544/5354046379" else AdUnitIds.splashUnitId
        RewardedInterstitialAd.load(
            context, splashAdUnitId,
            AdRequest.Builder().build(), RewardedInterstitialLoadCallback(this, context)
        )
    }

    init {
        loadAd(context)
    }
}
