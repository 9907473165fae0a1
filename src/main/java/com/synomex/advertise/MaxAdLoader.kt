/*
 * Wraps one AppLovin MAX rewarded ad for a single ad unit. The constructor sets the SDK user
 * identifier, attaches the listener and starts the first load. Listener events are forwarded to
 * callbacks set by the caller, which default to no-ops, so the setters can be called at any time.
 * The ad is reloaded after it is hidden, after a display failure, and when showAd finds it not
 * ready. Load failures retry with an exponential backoff counted by retryCount, and showAd stores
 * the placement that the reward callback reports.
 */
package com.synomex.advertise

import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.synomex.advertise.Impl.AdEventReporter
import app.log.LogHub
import java.util.concurrent.TimeUnit

import kotlin.math.pow
import kotlin.math.min

class MaxAdLoader(activity: AppCompatActivity, userId: Long, adsUnitId: String) {

    /**
     * Called with the error code, the error text, two empty strings and the failed ad unit id.
     */
    private var adFailCallback: (String, String, String, String, String) -> Unit = { _, _, _, _, _ -> }
    private var onAdLoadedSuccessCallback: (String, String, String) -> Unit = { _, _, _ -> }
    private var onAdHiddenCallback: (String, String, String) -> Unit = { _, _, _ -> }
    private var onAdClickedCallback: (String, String, String) -> Unit = { _, _, _ -> }
    private var onRewardedVideoStartedCallback: (String, String, String) -> Unit =
        { _, _, _ -> }
    private var onRewardedVideoCompletedCallback: (String, String, String) -> Unit =
        { _, _, _ -> }
    /**
     * Set by showAd just before showing and never cleared, so a later reward reports the last
     * shown placement.
     */
    private var currentPlacement: String? = null
    /**
     * Nullable, unlike the other callbacks, so rewards are dropped until setRewardCallback is
     * called.
     */
    private var rewardCallback: ((String?, String, String, String) -> Unit)? = null
    private val userId: Long
    private val adUnitId: String
    private var rewardedAd: MaxRewardedAd? = null
    /**
     * Count of consecutive failures that drives the backoff; a successful load resets it to 0.
     */
    private var retryCount: Int = 0

    private val rewardedAdListener = object : MaxRewardedAdListener {
        override fun onAdClicked(maxAd: MaxAd) {
            LogHub.adLog.e("激励广告 onAdClicked, ")
            onAdClickedCallback.invoke(maxAd.networkName, maxAd.networkPlacement, maxAd.adUnitId)
        }

        override fun onAdDisplayed(maxAd: MaxAd) {
            LogHub.adLog.i("激励广告 onAdDisplayed")
            onRewardedVideoStartedCallback.invoke(maxAd.networkName, maxAd.networkPlacement, maxAd.adUnitId)
        }

        override fun onAdHidden(maxAd: MaxAd) {
            LogHub.adLog.i("激励广告 onAdHidden $maxAd")
            onAdHiddenCallback.invoke(maxAd.networkName, maxAd.networkPlacement, maxAd.adUnitId)
            // Rewarded ad is hidden. Pre-load the next ad.
            rewardedAd?.loadAd()
        }

        override fun onAdLoadFailed(p0: String, throwable: MaxError) {
            LogHub.adLog.i("激励广告 onAdLoadFailed, $throwable")
            AdEventReporter.instance.adReport(AdLoadEvent.LoadFailed)

            adFailCallback.invoke(throwable.code.toString(), throwable.toString(), "", "", p0.toString())

            // Rewarded ad failed to load.
            // Retry with an exponentially growing delay.
            retryCount++
            val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryCount)).toLong())

            // The delay is 2^min(6, retryCount) seconds: 2 s after the first failure, 4 s after
            // the second and 64 s from the sixth on. Handler() binds to the current thread's
            // looper, so this listener must run on a looper thread.
            Handler().postDelayed({ this@MaxAdLoader.rewardedAd!!.loadAd() }, delayMillis)
        }

        override fun onAdLoaded(p0: MaxAd) {
            LogHub.adLog.i("激励广告 onAdLoaded p0:$p0  placement${p0.placement}")
            AdEventReporter.instance.adReport(AdLoadEvent.Loaded)
            onAdLoadedSuccessCallback.invoke(p0.networkName, p0.networkPlacement, p0.adUnitId)
            // Resetting here makes the next failure start again from a 2-second delay.
            retryCount = 0
        }

        // Reloads at once with no backoff and notifies no callback.
        override fun onAdDisplayFailed(p0: MaxAd, throwable: MaxError) {
            LogHub.adLog.i("激励广告 onAdDisplayFailed $p0")
            // 如果广告显示失败，可以重试加载广告
            rewardedAd?.loadAd()
        }

        override fun onRewardedVideoCompleted(p0: MaxAd) {
            LogHub.adLog.i("激励广告 onRewardedVideoCompleted $p0")
            onRewardedVideoCompletedCallback.invoke(p0.networkName, p0.networkPlacement, p0.adUnitId)
        }

        // Only logs; the started callback is fired from onAdDisplayed instead.
        override fun onRewardedVideoStarted(p0: MaxAd) {
            LogHub.adLog.i("激励广告 onRewardedVideoStarted $p0")

        }

        // Null network fields become empty strings before they reach the callback.
        override fun onUserRewarded(p0: MaxAd, p1: MaxReward) {
            LogHub.adLog.i("激励广告 onUserRewarded $p0")

            // 用户已看完广告 发放奖励
            rewardCallback?.invoke(
                currentPlacement, p0.networkName ?: "", p0.networkPlacement ?: "", p0.adUnitId ?: ""
            )
        }
    }

    /**
     * Runs after the listener property above has been initialised, so setListener gets a non-null
     * object. The first load starts before any setter can be called, so its events reach the no-op
     * defaults.
     */
    init {
        this.userId = userId
        this.adUnitId = adsUnitId
        AppLovinSdk.getInstance(activity).setUserIdentifier(userId.toString())
        rewardedAd = MaxRewardedAd.getInstance(adsUnitId, activity)
        rewardedAd?.setListener(rewardedAdListener)
        rewardedAd?.loadAd()
    }

    fun setAdFailCallBack(callBack: (String, String, String, String, String) -> Unit) {
        this.adFailCallback = callBack
    }

    fun setOnAdClickedCallback(callback: (String, String, String) -> Unit) {
        this.onAdClickedCallback = callback
    }

    fun setOnAdHiddenCallback(callback: (String, String, String) -> Unit) {
        this.onAdHiddenCallback = callback
    }

    fun setOnAdLoadedCallback(callback: (String, String, String) -> Unit) {
        this.onAdLoadedSuccessCallback = callback
    }

    fun setOnRewardedVideoCompletedCallback(callback: (String, String, String) -> Unit) {
        this.onRewardedVideoCompletedCallback = callback
    }

    fun setOnRewardedVideoStartedCallback(callback: (String, String, String) -> Unit) {
        this.onRewardedVideoStartedCallback = callback
    }

    fun setRewardCallback(rewardCallback: (String?, String, String, String) -> Unit) {
        this.rewardCallback = rewardCallback
    }

    /**
     * @param placement passed to the reward callback when the user is rewarded
     */
    fun showAd(placement: String?): Boolean {
        // False until an ad has finished loading.
        val isReady = rewardedAd != null && rewardedAd!!.isReady
        LogHub.adLog.i(" showAd:广告是否准备成功  $isReady")
        if (isReady) {
            currentPlacement = placement
            // The MAX placement argument is empty, and the caller's placement goes in as custom
            // data.
            rewardedAd?.showAd("", placement)
        } else {
            // Raising retryCount here lengthens the wait if this load fails. The caller gets false
            // and has to call showAd again after a load succeeds.
            retryCount++
            rewardedAd?.loadAd()
        }
        return isReady
    }

}
