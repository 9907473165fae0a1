/*
 * Receives the result of each rewarded interstitial load started by
 * RewardedInterstitialManager.loadAd. On success it stores the ad in the manager, resets the retry
 * counter, wires up the full-screen and paid-event listeners, and copies the source details before
 * calling loadListener. On failure it clears the ad, schedules another loadAd with a growing delay
 * while the retry budget lasts, and reports the error to placementLogger.
 */
package com.synomex.gpadvertise

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import app.log.LogHub.mainLog
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class RewardedInterstitialLoadCallback(
    private val manager: RewardedInterstitialManager,
    private val context: AppCompatActivity
) : RewardedInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        mainLog().i(
            "插屏广告加载失败 GP" + " " + " Interstitial" +
                    " onAdLoadFailed:" +
                    " adError.code" + adError.code + " msg" + adError.message + adError.cause
        )
        manager.rewardedAd = null
        // retryCount2 is reset only on a successful load, so at most 11 retries are scheduled in a row. Once it reaches 11,
        // failures only report.
        if (manager.retryCount2 <= 10) {
            val i = manager.retryCount2 + 1
            manager.retryCount2 = i
            // The delay is 2^max(2, min(6, i)) seconds: i of 1 or 2 gives 4 s, 3 gives 8 s, 5
            // gives 32 s, and 6 through 11 stay at 64 s.
            val next = min(6.0, i.toDouble()).toInt()
            val delay = TimeUnit.SECONDS.toMillis(2.0.pow(max(2.0, next.toDouble())).toLong())
            // Handler() binds to the looper of the calling thread, so the retry runs on whichever
            // thread delivered this callback.
            val handler = Handler()
            handler.postDelayed({ manager.loadAd(context) }, delay)
        }
        // The error is reported on every failure, including those after the retry budget is spent.
        // The source fields sent here come from the last successful load, not from this failed
        // one.
        manager.placementLogger.invoke(
            adError.code.toString(),
            adError.message + adError.cause,
            manager.adSourceId,
            manager.adSourceName,
            manager.mediationAdapterName,
            1.toString()
        )
    }

    override fun onAdLoaded(rewardedAd: RewardedInterstitialAd) {
        mainLog().i("插屏广告加载成功" + " GP" + " " + " Interstitial" + " onAdLoaded: ")
        manager.rewardedAd = rewardedAd
        // Resetting here gives a later run of failures the full retry budget, starting again at
        // the 4-second delay.
        manager.retryCount2 = 0
        manager.rewardedAd?.fullScreenContentCallback = InterstitialFullScreenListener(manager)
        manager.adSourceId =  rewardedAd.responseInfo.loadedAdapterResponseInfo?.adSourceId ?: ""
        manager.adSourceName =  rewardedAd.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
        manager.mediationAdapterName =  rewardedAd.responseInfo.mediationAdapterClassName ?: ""
        manager.loadListener.invoke(manager.adSourceId,manager.adSourceName,manager.mediationAdapterName)
        val descptor = RewardedInterstitialPaidListener(rewardedAd,manager)
        rewardedAd.onPaidEventListener = descptor
    }
}
