/*
 * An owner-holding listener whose methods each cast owner to a different type: a host-processor
 * log supplier, a search view insets hook, a rewarded-ad paid-event handler and a provider of
 * extra user info. The paid-event path reads the loaded adapter's response info and logs the
 * value. It then forwards the placement, country, currency, source name and price to the manager's
 * revenue callback.
 */
package androidx.camera.video

import android.view.View

import androidx.camera.video.internal.encoder.Encoder
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import app.log.LogHub
import com.zenrinex.android.cognition.collector.listener.ExtraInfoFroAction
import com.zenrinex.android.cognition.common.DeviceInfoConstant
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.material.search.SearchView
import com.synomex.gpadvertise.RewardedAdManager
import com.ss.mediakit.medialoader.AVMDLLog
import com.ss.mediakit.net.AVMDLHostProcessor

import libx.android.common.deviceAndroidId

class c_2(
    val owner: Any
) : Encoder.SurfaceInput.OnSurfaceUpdateListener,
    OnApplyWindowInsetsListener,
    ExtraInfoFroAction,
    OnPaidEventListener,
    AVMDLLog.LogMessageSupplier {

    override fun get(): String {
        return AVMDLHostProcessor.h(owner as AVMDLHostProcessor)
    }

    override fun onApplyWindowInsets(searchView: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val element = owner as SearchView
        SearchView.e(element, insets)
        return insets
    }

    override fun onPaidEvent(adValue: AdValue) {
        val advertise = owner as RewardedAdManager
        var responseInfo: AdapterResponseInfo? = null
        val mappedAdInstance = advertise.rewardedAd
        val adResponseInfo = mappedAdInstance?.responseInfo
        // Response info stays null when there is no rewarded ad or no response info, which makes
        // every adapter field below null as well.
        if (mappedAdInstance != null && adResponseInfo != null) {
            responseInfo = adResponseInfo.loadedAdapterResponseInfo
        }
        val valueMicros = adValue.valueMicros
        val loadAdUnitId = advertise.rewardedAd?.adUnitId
        val precisionType = adValue.precisionType
        // A missing source name becomes an empty string, so the let block below always runs and
        // the revenue callback fires even without adapter details.
        val mediationName = responseInfo?.adSourceName ?: ""
        val adSourceName = responseInfo?.adSourceInstanceName
        val mediation_instanceId = responseInfo?.adSourceInstanceId
        val adNetworkClassName = responseInfo?.adSourceId
        LogHub.instance().i(
            "插屏广告 onAdRevenuePaid: $valueMicros\n$loadAdUnitId\n$precisionType\n$mediation_instanceId\n"
        )
        // The price is sent as the raw micro-unit count turned into a string, with no conversion
        // to currency units.
        val adPrice = valueMicros
        val country = advertise.country
        val currency = advertise.currency
        val p = advertise.placement
        mediationName?.let { mediation_name ->
            advertise.revenueCallback.invoke(
                p,
                country,
                currency,
                3,
                1,
                "",
                mediation_name,
                adPrice.toString()
            )
        }
    }

    override fun setExtraInfo(): HashMap<*, *> {
        // The map pairs the user id key with owner, which must be a String, and the did key with
        // the device Android id.
        val extraInfo = hashMapOf(
            kotlin.Pair(DeviceInfoConstant.USERID, owner as String),
            kotlin.Pair("did", deviceAndroidId())

        )
        return extraInfo
    }
}
