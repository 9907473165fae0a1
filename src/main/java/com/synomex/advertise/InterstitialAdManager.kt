/*
 * Wraps one AppLovin MAX interstitial ad unit. The first load starts at construction, and
 * lifecycle events are reported through the inherited AdManager callbacks. show() stores the
 * caller's cid and count in inherited fields, and the revenue listener later reads them, so
 * revenue is tagged with the latest show call. Each hide or display failure starts a new load.
 * Load failures retry with a growing delay that resets after a successful load.
 */
package com.synomex.advertise

import app.ad.AdManager
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import app.log.LogHub

class InterstitialAdManager(activity: AppCompatActivity, val adsUnitId: String) :
    AdManager(), MaxAdListener {
    /**
     * Counts consecutive load failures since the last successful load; it is a Double so it can
     * feed pow directly.
     */
    private var failCount = 0.0
    private var interstitialAd: MaxInterstitialAd? = null

    init {
        interstitialAd = MaxInterstitialAd(adsUnitId, activity).apply {
            // Runs for each paid impression and reports message and retryCount as the latest
            // show() left them, together with the fixed values 8 and 0.
            setRevenueListener { ad ->
                val revenue = ad.revenue
                val adUnitId = ad.adUnitId.orEmpty()
                val revenuePrecision = ad.revenuePrecision.orEmpty()
                val networkName = ad.networkName.orEmpty()
                val networkPlacement = ad.networkPlacement.orEmpty()
                val advertiser = ad.adReviewCreativeId
                val placement = ad.placement.orEmpty()
                LogHub.main.i("插屏广告 onAdRevenuePaid: $revenue\n$adUnitId\n$revenuePrecision\n$advertiser\n")
                revenueListener(
                    message,
                    retryCount.toString(),
                    8,
                    0,
                    networkName,
                    placement,
                    networkPlacement,
                    adUnitId,
                    "$revenue"
                )
            }
        }
        // The listener is set before the first load so that load's outcome reaches the callbacks
        // below.
        interstitialAd?.setListener(this)
        interstitialAd?.loadAd()
    }

    override fun load() {
        interstitialAd = null
    }

    override fun show(activity: AppCompatActivity, cid: String, retryCount: Int) {
        LogHub.main.i("插屏广告 showAd:展示cid:$cid vid:$retryCount ")
        this.retryCount = retryCount
        this.message = cid
        // When the ad is not ready, nothing is shown and no load is started, so the call has no
        // effect.
        if (interstitialAd != null && interstitialAd?.isReady == true) {
            interstitialAd?.showAd(activity)
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        LogHub.main.i("插屏广告点击  MAX Interstitial onAdClicked: ")
        clickListener(ad.networkName, ad.networkPlacement, ad.adUnitId)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        LogHub.main.i("插屏广告展示失败 Interstitial onAdDisplayFailed: ")
        interstitialAd?.loadAd()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        LogHub.main.i("插屏广告展示成功  MAX Interstitial onAdDisplayed: ")
        showListener(ad.networkName, ad.networkPlacement, ad.adUnitId)
    }

    override fun onAdHidden(ad: MaxAd) {
        LogHub.main.i("插屏广告隐藏 MAX  Interstitial onAdHidden: ")
        // Reloads before reporting the close so the next ad is already loading.
        interstitialAd?.loadAd()
        closeListener(ad.networkName, ad.networkPlacement, ad.adUnitId)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        LogHub.main.i("插屏广告加载失败 MAX  Interstitial onAdLoadFailed: code${error.code} msg${error.message}")
        // The exponent is capped at 6: the 1st failure waits 2 s, the 3rd waits 8 s, and the 6th
        // and later wait 64 s. Handler() binds to the looper of the thread that delivers this
        // callback.
        ++failCount;
        // Retry with exponential backoff, capped at 2^6 seconds
        Handler().postDelayed(
            { interstitialAd?.loadAd() },
            TimeUnit.SECONDS.toMillis(2.0.pow(failCount.coerceAtMost(6.0)).toLong())
        )
        placementLogger(
            error.code.toString(),
            error.toString(),
            "",
            "",
            adsUnitId,
            0.toString()
        )
    }

    override fun onAdLoaded(ad: MaxAd) {
        LogHub.main.i("插屏广告加载成功 MAX Interstitial onAdLoaded: ")
        // A successful load restarts the backoff, so the next failure waits 2 s again.
        failCount = 0.0
        loadListener(ad.networkName, ad.networkPlacement, ad.adUnitId)
    }
}
