/*
 * Holds at most one Google app-open ad in appOpenAd and shows it from onStart when enabled is set,
 * isAdLoaded is false and an activity is on top. Loading starts when setCustomDataFunction is
 * called, and again after a dismissal, a failed show or a skipped start. isLoading and appOpenAd
 * together stop a second request while one is pending or an ad is held. Loads, failures, clicks
 * and closes go to the base class's report methods with the ad source's name and id and the unit
 * id.
 */
package com.synomex.gpadvertise

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import app.ad.AdLifecycleObserver
import app.log.LogHub
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.synomex.base.app.ActivityStack

/**
 * The Google counterpart of MaxAppSoftOpenAdLoader: shows an app-open ad when the app returns to
 * the foreground and one is loaded, and loads the next one after each show or failure.
 */
class GpAppSoftOpenAdLoader(
    private val context: Application,
    private val useTestAds: Boolean
) : AdLifecycleObserver() {
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false

    // useTestAds switches to Google's test unit instead of AdUnitIds.appOpenUnitId.
    private val adUnitId: String
        get() = if (useTestAds) "ca-app-pub-3940256099942544/9257395921" else AdUnitIds.appOpenUnitId

    override fun setCustomDataFunction(getUidFunction: () -> String) {
        super.setCustomDataFunction(getUidFunction)
        loadAd()
    }

    fun loadAd() {
        // A failed load clears isLoading but leaves appOpenAd null, so the next call requests
        // again.
        if (isLoading || appOpenAd != null) {
            return
        }
        isLoading = true
        // Read once, so both callbacks report the unit id this request used, even if AdUnitIds
        // changes before the answer.
        val unitId = adUnitId
        AppOpenAd.load(context, unitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                isLoading = false
                appOpenAd = ad
                val info = ad.responseInfo.loadedAdapterResponseInfo
                onLoadSuccess(info?.adSourceName ?: "", info?.adSourceId ?: "", unitId)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoading = false
                LogHub.getMainLog().i("GpAppSoftOpenAdLoader onAdFailedToLoad: $error")
                onLoadFail(error.code.toString(), error.toString(), "", "1", unitId)
            }
        })
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        val ad = appOpenAd
        val activity = ActivityStack.getTopActivity()
        // No ad while on cooldown or for a VIP (isAdLoaded); without a loaded ad, request one for a
        // later start.
        if (!enabled || isAdLoaded || ad == null || activity == null) {
            // This also runs when an ad is held but may not show; loadAd then returns at once and
            // keeps that ad.
            loadAd()
            return
        }
        val info = ad.responseInfo.loadedAdapterResponseInfo
        // Captured before show, so the click and dismiss reports carry the same source values.
        val sourceName = info?.adSourceName ?: ""
        val sourceId = info?.adSourceId ?: ""
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                onAdDisplayCallback()
            }

            override fun onAdClicked() {
                onAdClicked(sourceName, sourceId, ad.adUnitId)
            }

            override fun onAdDismissedFullScreenContent() {
                // Cleared before loadAd, since loadAd returns without requesting while an ad is
                // still held.
                appOpenAd = null
                onLoadHidden(sourceName, sourceId, ad.adUnitId)
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // A failed show is not reported; only the held ad is dropped and a new one
                // requested.
                appOpenAd = null
                loadAd()
            }
        }
        ad.show(activity)
    }
}
