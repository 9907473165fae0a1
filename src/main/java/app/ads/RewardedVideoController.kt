/*
 * Loads and shows Audience Network rewarded video ads for an activity, and reports each ad event
 * to listeners inherited from AdSettings. Construction starts the first load. loadAd replaces the
 * held ad, and its callbacks update the shared loaded, rewardedAd, retryCount and rewardEarned
 * fields, which createRequest reads to choose between showing and reloading. A close drops the ad
 * and reloads at once. A failed load drops it and retries after a delay while retries remain.
 */
package app.ads

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import app.ad.AdSettings
import app.log.LogHub
import app.showresult.ShowResult
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardData
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.S2SRewardedVideoAdListener
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class RewardedVideoController(
    private val activity: AppCompatActivity
) : AdSettings() {
    /**
     * True only from onAdLoaded until the video completes, the ad closes or a load fails;
     * createRequest shows the ad only while it is set.
     */
    private var loaded = false

    private var rewardedAd: RewardedVideoAd? = null
    /**
     * Counts consecutive failed loads; onAdLoaded resets it to 0, and once it passes 10, onError
     * stops scheduling retries.
     */
    private var retryCount: Int = 0
    private var placementIdValue = ""
    private var adChannel = ""
    private var adNetwork = ""

    /**
     * Returns whether an ad is held when the method returns, so a reload started here reports
     * false; the second ShowResult argument is always 0. A non-null channel name replaces the
     * inherited channel that is later passed to onClose.
     */
    override fun createRequest(channelName: String?, cid: String, i: Int): ShowResult {
        channelName?.let { channel = it }
        LogHub.defaultLog().d("showAd: $loaded ${rewardedAd?.isAdInvalidated.toString()}")
        if (loaded && rewardedAd != null && !rewardedAd!!.isAdInvalidated) {
            // Cleared before each show, so only a completion during this showing lets the close
            // callback grant the reward.
            rewardEarned = false
            if (rewardedAd != null) {
                rewardedAd!!.show()
            } else {
                LogHub.defaultLog().d("The rewarded ad wasn't ready yet.")
            }
        } else {
            // An invalidated ad is reloaded here, and so is a null ad once the retries scheduled
            // in onError have run out.
            if ((rewardedAd != null && rewardedAd!!.isAdInvalidated) || (rewardedAd == null && retryCount > 10)) {
                loaded = false
                loadAd()
            }
            LogHub.mainLog().i("The rewarded ad wasn't ready yet.")
        }
        return ShowResult(loaded && rewardedAd != null, 0)
    }

    /**
     * Starts the first load during construction, after the properties declared above are
     * initialised.
     */
    init {
        loadAd()
    }

    /**
     * Set by onRewardedVideoCompleted and consumed by onRewardedVideoClosed.
     */
    private var rewardEarned = false

    /**
     * Builds a new ad for the current AdConfig.placementId and stores it in rewardedAd before
     * loading, so the callbacks below act on this instance; the previous ad is destroyed first.
     */
    fun loadAd() {

        val loadAdConfig = RewardedVideoAd(
            activity,
            AdConfig.placementId
        )
        rewardedAd?.destroy()
        rewardedAd = loadAdConfig
        loadAdConfig.loadAd(
            loadAdConfig.buildLoadAdConfig()
                .withAdListener(object : S2SRewardedVideoAdListener {
                    override fun onRewardServerSuccess() {

                    }

                    // Drops the failed ad, reports the error code, message and placement id
                    // through placementTracker, and schedules another load while retries remain.
                    override fun onError(ad: Ad?, error: AdError?) {
                        LogHub.mainLog().i("onAdFailedToLoad: adError${error} code${error?.errorCode} cause${error?.errorMessage}")
                        rewardedAd?.destroy()
                        rewardedAd = null
                        val id = ad?.placementId ?: ""
                        LogHub.defaultLog().d("onAdFailedToLoad: id $id  channel Meta placement Meta")
                        placementTracker(
                            error?.errorCode.toString(),
                            error?.errorMessage.toString(),
                            id,
                            "Meta", "Meta", "2"
                        )
                        loaded = false
                        // Retry with a backoff of 2^5 to 2^6 seconds, at most 11 times
                        if (retryCount <= 10) {
                            retryCount++
                            val delaySec = 2.0.pow(retryCount.coerceAtMost(6).coerceAtLeast(5))
                            val delayMillis = TimeUnit.SECONDS.toMillis(delaySec.toLong())
                            LogHub.defaultLog().d("onAdFailedToLoad:delayMillis :$delayMillis ")
                            // The no-argument Handler uses the calling thread's Looper, so the
                            // retry runs on the thread that delivered onError.
                            Handler().postDelayed({
                                loadAd()
                            }, delayMillis)
                        }
                    }

                    override fun onAdClicked(ad: Ad?) {
                        LogHub.defaultLog().d("Clicked")
                        adShowListener.invoke(placementIdValue, adChannel, adNetwork)
                    }

                    // Stores the ids passed to every later click, impression, reward and close
                    // listener call, and resets retryCount so that a later failure starts again at
                    // 32 s.
                    override fun onAdLoaded(ad: Ad?) {
                        placementIdValue = ad?.placementId ?: ""
                        adChannel = "Meta"
                        adNetwork = "Meta"
                        LogHub.defaultLog().d("onAdLoaded: id $placementIdValue  channel $adChannel placement$adNetwork")
                        loaded = true
                        LogHub.mainLog().i("onAdLoaded: " + ad + "adSourceName  ")
                        adLoadListener(placementIdValue, adChannel, adNetwork)
                        retryCount = 0
                    }

                    override fun onLoggingImpression(ad: Ad?) {
                        LogHub.defaultLog().d("Ad recorded an impression.")
                        adImpressionListener(placementIdValue, adChannel, adNetwork)
                    }

                    override fun onRewardServerFailed() {

                    }

                    // Grants the reward only if a completion was seen during this showing, then
                    // destroys the ad and loads a replacement, so every close leads to a fresh
                    // load.
                    override fun onRewardedVideoClosed() {
                        LogHub.defaultLog().d("Ad dismissed fullscreen content.")
                        if (rewardEarned) {
                            rewardEarned = false
                            LogHub.defaultLog().d("User earned the reward.")
                            onClose?.invoke(
                                channel, adNetwork, adChannel, placementIdValue
                            )
                        }
                        rewardedAd?.destroy()
                        rewardedAd = null
                        loaded = false
                        adCloseListener(placementIdValue, adChannel, adNetwork)
                        loadAd()
                    }

                    // Marks the reward as earned for the close callback, and clears loaded so
                    // createRequest won't show this ad again.
                    override fun onRewardedVideoCompleted() {
                        LogHub.defaultLog().d("Ad an onRewardedVideoCompleted.")
                        adRewardListener(placementIdValue, adChannel, adNetwork)
                        loaded = false
                        rewardEarned = true
                    }

                })
                .withFailOnCacheFailureEnabled(true)
                .withRewardData(RewardData("", ""))
                .build()
        )
    }

}
