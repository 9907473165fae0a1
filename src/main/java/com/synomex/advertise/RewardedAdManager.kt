/*
 * Manages one AppLovin MAX rewarded ad. The constructor sets the SDK user identifier, registers
 * the revenue and lifecycle listeners and starts loading. createRequest shows the ad when it is
 * ready and saves showId, delay and cid for later callbacks; otherwise it triggers another load.
 * retryCount is shared between createRequest and onAdLoadFailed and drives the backoff.
 * AdStats.instanceCount counts attempts and is cleared on a load or display.
 */
package com.synomex.advertise

import app.ad.AdSettings
import adstats.AdStats
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import app.log.LogHub
import app.showresult.ShowResult

class RewardedAdManager(activity: AppCompatActivity, userId: Long, adsUnitId: String) : AdSettings() {

    /**
     * Raised by each unready show request and each load failure and reset on load; it serves as
     * the backoff exponent.
     */
    var retryCount = 0
    var showId: String? = null
    private val rewardedAd: MaxRewardedAd

    /**
     * Both branches increment AdStats.instanceCount. For example, two unready calls followed by a
     * ready one return a count of 3, unless a load or display reset the count in between.
     */
    override fun createRequest(showIdValue: String?, cid: String, delay: Int): ShowResult {
        val showed = rewardedAd.isReady
        LogHub.main.i(" showAd:广告是否准备成功  showed:$showed netErrorCodeCount${AdStats.instanceCount}")
        if (showed) {
            showId = showIdValue
            AdStats.instanceCount++
            rewardedAd.showAd("", showIdValue)
            // delay and placement are stored only on a successful show; RewardedRevenueListener
            // reads them later.
            this.delay = delay
            this.placement = cid
        } else {
            AdStats.instanceCount++
            retryCount++
            rewardedAd.loadAd()
        }
        return ShowResult(showed, AdStats.instanceCount)
    }


    init {
        val rewardedListener = object : MaxRewardedAdListener {
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                LogHub.main.i("激励广告 onUserRewarded $ad")
                // Passes the showId saved by the latest successful createRequest, with null ad
                // fields mapped to empty strings.
                onClose?.invoke(
                    showId,
                    ad.networkName.orEmpty(),
                    ad.networkPlacement.orEmpty(),
                    ad.adUnitId.orEmpty()
                )
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
                AdStats.instanceCount = 0
                LogHub.main.i("激励广告 onAdDisplayed")
                adImpressionListener(maxAd.networkName, maxAd.networkPlacement, maxAd.adUnitId)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                LogHub.main.i("激励广告 onAdDisplayFailed $ad")
                rewardedAd.loadAd()
            }

            override fun onAdHidden(maxAd: MaxAd) {
                LogHub.main.i("激励广告 onAdHidden $maxAd")
                adCloseListener(maxAd.networkName, maxAd.networkPlacement, maxAd.adUnitId)
                rewardedAd.loadAd()
            }

            override fun onAdClicked(maxAd: MaxAd) {
                LogHub.main.e("激励广告 onAdClicked, ")
                adShowListener(maxAd.networkName, maxAd.networkPlacement, maxAd.adUnitId)
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                LogHub.main.i("激励广告 onAdLoadFailed, $error")
                // Records the failure in the shared MaxLoaderState; onAdLoaded switches it to
                // ThirdAdKind.
                MaxLoaderState.initialState.appRewardOpenAd = AdKind.FirstAdKind
                placementTracker(
                    error.code.toString(),
                    error.toString(),
                    "",
                    "",
                    adUnitId,
                    0.toString()
                )
                // Only unit IDs with this suffix add to AdStats.instanceCount here. The retry
                // below increments retryCount first and then waits 2^min(6, retryCount) seconds;
                // for example, 2 becomes 3 and the wait is 8 s.
                if (adUnitId.endsWith("-1000", false)) {
                    AdStats.instanceCount++
                }
                // Retry with exponential backoff, capped at 2^6 seconds
                retryCount++
                Handler().postDelayed({ rewardedAd.loadAd() }, TimeUnit.SECONDS.toMillis(2.0.pow(minOf(6, retryCount)).toLong()))
            }

            override fun onAdLoaded(maxAd: MaxAd) {
                AdStats.instanceCount = 0
                LogHub.main.i("激励广告 onAdLoaded p0:$maxAd  placement${maxAd.placement}")
                MaxLoaderState.initialState.appRewardOpenAd = AdKind.ThirdAdKind
                adLoadListener(maxAd.networkName, maxAd.networkPlacement, maxAd.adUnitId)
                // Resetting here restarts the backoff at 2 s for the next failure.
                retryCount = 0
                adRewardListener(maxAd.networkName, maxAd.networkPlacement, maxAd.adUnitId)
            }
        }

        // Created before rewardedAd is assigned; it reads the manager's placement and delay only
        // when revenue arrives.
        val revenueListener = RewardedRevenueListener(userId, this)
        // The user identifier goes into the SDK settings before the first loadAd below.
        AppLovinSdk.getInstance(activity).settings.userIdentifier = userId.toString()
        rewardedAd = MaxRewardedAd.getInstance(adsUnitId, activity).apply {
            setRevenueListener(revenueListener)
        }
        rewardedAd.setListener(rewardedListener)
        rewardedAd.loadAd()
    }

    private class RewardedRevenueListener(
        private val userId: Long,
        val manager: RewardedAdManager
    ) : MaxAdRevenueListener {
        override fun onAdRevenuePaid(ad: MaxAd) {
            val revenue = ad.revenue
            val adUnitId = ad.adUnitId
            val revenuePrecision = ad.revenuePrecision
            val networkName = ad.networkName
            val networkPlacement = ad.networkPlacement
            val advertiser = ad.adReviewCreativeId
            val placement = ad.placement
            LogHub.main.i("onAdRevenuePaid: $revenue\n$adUnitId\n$revenuePrecision\n$advertiser\n")
            val cid = manager.placement
            val delay = manager.delay
            // The !! requires a non-null network name; otherwise this callback throws.
            manager.impressionReporter(userId, cid, delay, 3, 0, "", networkName!!, "$revenue")
        }
    }
}
