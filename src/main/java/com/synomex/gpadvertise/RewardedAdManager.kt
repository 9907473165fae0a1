/*
 * Loads a rewarded ad as soon as the manager is built and reloads it after failures with a growing
 * delay. The load callbacks record which ad source served or failed, report this through the
 * tracking hooks inherited from AdSettings, and set isAdReady. createRequest shows the ad only
 * when isAdReady is true. It also stores the placement and delay that onPaidEvent later reports
 * with each paid event. loadAd must have succeeded before createRequest can show anything, and
 * only the reward callback clears isAdReady.
 */
package com.synomex.gpadvertise

import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import app.ad.AdSettings
import app.log.LogHub
import app.showresult.ShowResult

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions

import java.util.concurrent.TimeUnit

/* Loads and shows a rewarded ad.
If the ad fails to load, loading is retried with exponential backoff
(at most 2^6 seconds apart), up to eleven times in a row. */

class RewardedAdManager(
    val activity: AppCompatActivity,
    val delayMillis: Long,
    val useTestAds: Boolean
) : AdSettings() {
    /**
     * Holds the last loaded ad; a failed load sets it back to null, so a stale ad is never kept
     * after a failure.
     */
    var rewardedAd: RewardedAd? = null
    var isAdReady = false
    /**
     * The test-ad switch is read once, when the manager is built; changing useTestAds later has no
     * effect because it is a constructor value.
     */
    override var adUnitId =
        if (useTestAds) "ca-app-pub-3940256099942544/5224354917" else AdUnitIds.interstitialUnitId
    /**
     * Counts failed loads in a row; a successful load resets it to 0, so the next failure starts
     * again at the shortest delay.
     */
    var retryCount = 0
    /**
     * These three fields describe the ad that last loaded, and the reward and close callbacks in
     * createRequest report them.
     */
    var adSourceId = ""
    var adSourceName = ""
    var mediationClassName = ""

    /**
     * Each call sends a fresh AdRequest; the callbacks below update this manager's fields rather
     * than returning a result.
     */
    fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        LogHub.defaultLog.d("loadAd: ${adRequest.isTestDevice(activity)}")

        RewardedAd.load(activity, adUnitId, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                LogHub.defaultLog.d("onAdFailedToLoad: adError$adError code${adError.code} cause${adError.cause}")
                rewardedAd = null
                val id = adError.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                val chn = adError.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                val plm = adError.responseInfo?.mediationAdapterClassName ?: ""
                LogHub.defaultLog
                    .d("onAdFailedToLoad: id ${id} "+" channel ${chn} "+"placement"+plm)
                placementTracker(
                    adError.code.toString(),
                    adError.message + adError.cause,
                    id,
                    chn,
                    plm,
                    "1"
                )
                isAdReady = false
                // Worked delays: the first failure sets retryCount to 1 and waits 2 s, the third
                // waits 8 s, and the sixth and later ones are capped at 64 s; once retryCount
                // reaches 11, no further retry is scheduled.
                if (retryCount <= 10) {
                    retryCount++
                    val attempt = if (6 > retryCount) retryCount else 6
                    val delay = TimeUnit.SECONDS.toMillis((1 shl attempt).toLong())
                    // Handler() with no Looper binds to the calling thread's Looper, so the retry
                    // is posted to the thread that ran this callback.
                    Handler().postDelayed({
                        loadAd()
                    }, delay)
                }
            }

            override fun onAdLoaded(ad: RewardedAd) {
                adSourceId = ad.responseInfo.loadedAdapterResponseInfo?.adSourceId ?: ""
                adSourceName = ad.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
                mediationClassName = ad.responseInfo.mediationAdapterClassName ?: ""
                LogHub.defaultLog
                    .d("onAdFailedToLoad: id ${adSourceId} "+" channel ${adSourceName} "+"placement"+mediationClassName)
                isAdReady = true
                LogHub.mainLog.i(
                    "onAdLoaded: " + ad + "adSourceName  ${ad.responseInfo.loadedAdapterResponseInfo?.adSourceName} " +
                            " mediationAdapterClassName ${ad.responseInfo.mediationAdapterClassName}" +

                            " adUnitId${ad.adUnitId}" + " responseId${ad.responseInfo.responseId}" +
                            "  adSourceId${ad.responseInfo.loadedAdapterResponseInfo?.adSourceId}"
                )
                adLoadListener(adSourceId, adSourceName, mediationClassName)

                // The paid listener and the full-screen callback are attached before the ad is
                // stored, so they are already in place when createRequest shows it.
                ad.onPaidEventListener = OnPaidEventListener { adValue -> onPaidEvent(adValue) }
                rewardedAd = ad
                rewardedAd?.fullScreenContentCallback = RewardedAdFullScreenListener(
                    this@RewardedAdManager
                )
                retryCount = 0
            }
        })
    }

    /**
     * Reports the paid value in micros through impressionReporter: user id, placement, episode,
     * ad type 3 (rewarded), platform 1 (Google) and the loaded ad's source name.
     */
    private fun onPaidEvent(adValue: AdValue) {
        // placement and delay hold whatever the most recent createRequest set, so revenue is
        // credited to the latest show.
        LogHub.mainLog.i("onAdRevenuePaid: ${adValue.valueMicros}\n$adUnitId\n${adValue.precisionType}\n")
        impressionReporter(delayMillis, placement, delay, 3, 1, "", adSourceName, adValue.valueMicros.toString())
    }

    /**
     * Returns true only if the ad was ready and present when show was called; the second
     * ShowResult argument is always 0.
     */
    override fun createRequest(customData: String?, cid: String, delay: Int): ShowResult {
        LogHub.defaultLog.d("showAd:123 ")
        if (isAdReady) {
            // Without customData, null is passed to setServerSideVerificationOptions, which clears
            // any custom data from an earlier show.
            var options: ServerSideVerificationOptions? = null
            if (null != customData && customData != null) {
                options =
                    ServerSideVerificationOptions.Builder().setCustomData(customData.toString()).build()
            }
            this.delay = delay
            placement = cid
            rewardedAd?.setServerSideVerificationOptions(options)
            // show returns Unit, so the elvis branch below runs only when rewardedAd is null.
            rewardedAd?.show(activity, object : OnUserEarnedRewardListener {
                override fun onUserEarnedReward(p0: RewardItem) {
                    adRewardListener(adSourceId, adSourceName, adUnitId)
                    onClose?.invoke(customData, mediationClassName, adSourceName, adSourceId)
                    LogHub.defaultLog.d("User earned the reward.")
                    // isAdReady is cleared only once a reward is earned; the return value below is
                    // read right after show is called.
                    isAdReady = false
                }
            })
                ?: LogHub.defaultLog.d("The rewarded ad wasn't ready yet.")
        } else {
            LogHub.mainLog.i("The rewarded ad wasn't ready yet.")
        }

        return ShowResult(isAdReady && rewardedAd != null, 0)
    }

    /**
     * This block comes after every property initializer, so adUnitId and the other fields are set
     * before the first load begins.
     */
    init {
        loadAd()
    }
}
