/*
 * Loads an AppLovin MAX app-open ad and shows it when a lifecycle owner starts, acting both as the
 * lifecycle observer and as the ad's MAX listener. setCallbacks must run first because it creates
 * the lateinit ad and registers this object as listener; setCustomDataFunction then requests the
 * first load. Load outcomes update MaxLoaderState.initialState.appSoftOpenAd and reach the
 * callbacks given to setCallbacks, and a failed load retries after five seconds. After a display,
 * the inherited enabled flag stays false while timeoutMs counts down, which keeps onStart from
 * showing another ad.
 */
package com.synomex.advertise

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import app.ad.AdConfig
import app.ad.AdLifecycleObserver
import app.log.LogHub
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MaxAppSoftOpenAdLoader(
    private val context: Application,
    private val adsUnitId: String
) : AdLifecycleObserver(), MaxAdListener {
    /**
     * With this start value the 131st failure is the first logged, since it sees 150; after that
     * the counter restarts at 1 and every 150th failure logs.
     */
    private var failureCount = 20

    override fun setCallbacks(
        onLoadSuccess: (String, String, String) -> Unit,
        onLoadFail: (String, String, String, String, String) -> Unit,
        onLoadHidden: (String, String, String) -> Unit,
        onAdClicked: (String, String, String) -> Unit,
        onAdDisplayCallback: () -> Unit,
    ) {
        super.setCallbacks(onLoadSuccess, onLoadFail, onLoadHidden, onAdClicked, onAdDisplayCallback)
        LogHub.getMainLog().i("initMaxSoftAppAdLoader: adsUnitId:$adsUnitId")
        // loadAdIfNeeded and onStart read this ad, so setCallbacks must run before either of them.
        appSoftOpenAd = MaxAppOpenAd(adsUnitId, context)
        appSoftOpenAd.setListener(this)
    }

    override fun setCustomDataFunction(getUidFunction: () -> String) {
        super.setCustomDataFunction(getUidFunction)
        // Requests the first ad; later loads come only from a hide, a failed display, a
        // failed-load retry or onStart finding no ready ad.
        loadAdIfNeeded()
    }

    private lateinit var appSoftOpenAd: MaxAppOpenAd
    /**
     * Set by the coroutine after a failed load and cleared by the next successful load; while
     * true, onStart does not try to show.
     */
    private var loadRetryPending = false

    // Placeholder unit ids for which no ad is loaded or shown
    private val testUnitIdFirst = "123"
    private val testUnitIdSecond = "abc"

    /**
     * Preload the next ad
     */
    fun loadAdIfNeeded() {
        // For the two placeholder ids this returns without touching appSoftOpenAd, so no load
        // starts and no listener callback follows.
        if (adsUnitId == testUnitIdFirst || adsUnitId == testUnitIdSecond ) {
            return
        }
        appSoftOpenAd.loadAd()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * Max Ad Listener
     */
    override fun onAdLoaded(ad: MaxAd) {
        // A success marks the soft slot ThirdAdKind, while a failed load sets FirstAdKind.
        MaxLoaderState.initialState.appSoftOpenAd = AdKind.ThirdAdKind
        val networkName = ad.networkName ?: ""
        val networkId = ad.networkPlacement ?: ""
        onLoadSuccess.invoke(networkName, networkId, ad.adUnitId ?: "")
        LogHub.getMainLog().i(": 软启动广告加载成功 onAdLoaded $ad")
        // Clearing the flag lets onStart get past its first guard again.
        loadRetryPending = false
    }

    override fun onAdDisplayed(ad: MaxAd) {
        LogHub.getMainLog().i(": 软启动广告展示 onAdDisplayed $ad}")
        onAdDisplayCallback.invoke()
        // Keeps onStart from showing until the countdown below finishes.
        enabled = false
        // Count down the cooldown, then allow the next ad
        contextScope.launch {
            // Each pass waits one second and subtracts one, so a timeoutMs of 30 keeps ads
            // disabled for about 30 seconds.
            while (timeoutMs > 0) {
                delay(1000L)
                timeoutMs--
            }
            enabled = true
            // Reloads the countdown from AdConfig so the next display starts a full cooldown.
            timeoutMs = AdConfig.getTimeoutMs()
        }
    }

    override fun onAdHidden(ad: MaxAd) {
        // Starts loading the next ad as soon as the shown one is dismissed.
        loadAdIfNeeded()
        val networkName = ad.networkName ?: ""
        val networkId = ad.networkPlacement ?: ""
        onLoadHidden.invoke(networkName, networkId, ad.adUnitId ?: "")
    }

    override fun onAdClicked(ad: MaxAd) {
        LogHub.getMainLog().i(": 软启动广告点击 onAdClicked $ad}")
        val networkName = ad.networkName ?: ""
        val networkId = ad.networkPlacement ?: ""
        onAdClicked.invoke(networkName, networkId, ad.adUnitId ?: "")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        MaxLoaderState.initialState.appSoftOpenAd = AdKind.FirstAdKind
        // Log only every 150th failure
        if (failureCount % 150 == 0) {
            LogHub.getMainLog().i(": 软启动广告加载失败 onAdLoadFailed adUnitId $adUnitId,  error:$error")
            failureCount = 1
        } else {
            failureCount++
        }
        // onLoadFail receives the MAX error code and its text, an empty string, "0" and the
        // failing unit id.
        onLoadFail.invoke(error.getCode().toString(), error.toString(), "", "0".toString(), adUnitId)
        // Each failure schedules another attempt after 5 seconds, so repeated failures keep
        // retrying through this handler.
        contextScope.launch {
            loadRetryPending = true
            delay(5000)
            loadAdIfNeeded()
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        LogHub.getMainLog().i(": 软启动广告失败 onAdDisplayFailed ad$ad, error$error")
        loadAdIfNeeded()
    }

    /**
     * DefaultLifecycleObserver methods
     */
    override fun onStart(owner: LifecycleOwner) {
        // Skips during the post-display cooldown, while a retry is pending, or when isAdLoaded is
        // set; every exit path still calls super.onStart.
        if (!enabled || loadRetryPending || isAdLoaded) {
            LogHub.getDefaultLog().i("MaxAppSoftOpenAdLoader: 时间不到")
            super.onStart(owner)
            return
        }
        LogHub.getDefaultLog().d("onStart:  尝试打开开屏广告")
        if (adsUnitId == testUnitIdFirst || adsUnitId == testUnitIdSecond ) {
            LogHub.getMainLog().i("showAdIfReady:特殊 return ")
            super.onStart(owner)
            return
        }
        customDataProvider()
        // Reading the lateinit ad throws if it was never created
        if (appSoftOpenAd == null || !AppLovinSdk.getInstance(context).isInitialized) {
            super.onStart(owner)
            return
        }
        // With no ready ad, this start only requests a load, and a later start can show the
        // result.
        if (!appSoftOpenAd.isReady) {
            loadAdIfNeeded()
            super.onStart(owner)
            return
        }
        // Shows with an empty placement and the custom data string from customDataProvider.
        appSoftOpenAd.showAd("", customDataProvider())
        super.onStart(owner)
    }
}
