/*
 * Handles a loaded native ad. It first copies the ad's source details into adInfo. Ads whose media
 * content has a video controller are stored in AdCache.adMap, and the id they get is passed back
 * through loadCallback. Other ads are destroyed, and loadCallback runs again after 60 seconds. In
 * both cases a paid-event listener is attached to report revenue for this placement.
 */
package com.synomex.gpadvertise

import app.log.LogHub.mainLog
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoadedListener(
    private val adInfo: AdInfo,
    private val loadCallback: (AdInfo) -> Unit,
    private val placementId: Long,
    private val placement: String,
    private val adType: Int,
    private val revenueReporter: (Long, String, Int, Int, Int, String, String, String) -> Unit
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        adInfo.adSourceId = nativeAd.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
        adInfo.adSourceName = nativeAd.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        adInfo.mediationAdapterName = nativeAd.responseInfo?.mediationAdapterClassName ?: ""
        val videoController: VideoController? = nativeAd.mediaContent?.videoController
        if (videoController != null) {
            mainLog().i(
                "onAdLoaded: $nativeAd, adInfo.adSourceId" + adInfo.adSourceId + " placement" + adInfo.mediationAdapterName + " hasVideoContent=" + videoController.hasVideoContent()
            )
            // The id is the ad's hashCode as a string, so an ad with an equal hash replaces the
            // earlier entry in the map.
            val adId = nativeAd.hashCode().toString()
            AdCache.adMap[adId] = nativeAd
            adInfo.id = adId
            loadCallback.invoke(adInfo)
        } else {
            //destroy
            nativeAd.destroy()
            // adInfo.id is not set on this path, so the callback receives whatever id adInfo
            // already held.
            AdCache.handler.postDelayed({
                loadCallback.invoke(adInfo)
            }, AdCache.retryDelayMs)
        }
        val descptor = NativeAdPaidListener(placementId, placement, adType, revenueReporter)
        nativeAd.onPaidEventListener = descptor
    }
}
