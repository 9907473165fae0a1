/*
 * Relays banner ad events to caller callbacks. A click passes adInfo to clickCallback. A failed
 * load copies the response's source details into adInfo and logs each adapter's error. It then
 * schedules loadCallback on the shared main-thread handler after AdCache.retryDelayMs, so the
 * caller can request again. A successful load is only logged; impressions, opens and closes are
 * ignored.
 */
package com.synomex.gpadvertise

import app.log.LogHub.adLog
import app.log.LogHub.mainLog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    val adInfo: AdInfo,
    private val loadCallback: (AdInfo) -> Unit,
    private val clickCallback: (AdInfo) -> Unit
) : AdListener() {
    override fun onAdClicked() {
        clickCallback.invoke(adInfo)
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // When response info is missing, each field falls back to an empty string rather than
        // null, so adInfo is overwritten on every failure.
        adInfo.adSourceId = loadAdError.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
        adInfo.adSourceName = loadAdError.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        adInfo.mediationAdapterName = loadAdError.responseInfo?.mediationAdapterClassName ?: ""
        loadAdError.responseInfo?.adapterResponses
            ?.forEach { adapterResponse ->
                adLog().d("onAdFailedToLoad: ${adapterResponse.adError}")
            }
        mainLog().w("onAdFailedToLoad $loadAdError")
        // NO_FILL and every other code take the same path: one retry posted 60 seconds later on
        // the shared handler.
        when (loadAdError.code) {
            AdRequest.ERROR_CODE_NO_FILL -> {

                AdCache.handler.postDelayed({
                    loadCallback.invoke(adInfo)
                }, AdCache.retryDelayMs)

            }

            else -> {
                AdCache.handler.postDelayed({
                    loadCallback.invoke(adInfo)
                }, AdCache.retryDelayMs)
            }
        }
    }

    override fun onAdImpression() {
    }

    override fun onAdLoaded() {
        mainLog().i("onAdLoaded")

    }

    override fun onAdOpened() {
    }

}
