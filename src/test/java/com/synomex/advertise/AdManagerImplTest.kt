package com.synomex.advertise

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.navigation.AdsModuleService
import app.showresult.ShowResult
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.synomex.start.AppSetup
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A rewarded ad to unlock an episode, asked for through the ad service as the app registers it
 * (AdManagerImpl): the Google initer loads on creation, the network answers "no fill" (the Google
 * Mobile Ads stand-in), the failure reaches the caller's event callback, showing then reports
 * nothing shown and the reward callback is never called.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdManagerImplTest {
    @Before
    fun start() {
        AppSetup.ifNoAppOfItsOwn()
    }

    @Test
    fun rewardedAdWithNoFillReportsTheFailureAndGrantsNoReward() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val ads: AdsModuleService = AdsModuleService.AdsModuleLocator.getInstance()!!
        val failures = mutableListOf<List<String>>()
        val rewards = mutableListOf<List<String?>>()

        // showAd 1: the Google rewarded ad, with live (not test) unit ids
        ads.showInterstitial(activity, 1001L, "", false, 1)
        ads.setEventListener { code, msg, channel, placement, unitId, platform ->
            failures += listOf(code, msg, channel, placement, unitId, platform)
        }
        ads.addAdListener { scene, channel, placement, unitId -> rewards += listOf(scene, channel, placement, unitId) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, failures.size)
        assertEquals("3", failures[0][0]) // AdRequest.ERROR_CODE_NO_FILL
        assertEquals("1", failures[0][5]) // Google
        assertEquals(ShowResult(false, 0), ads.createAdView("{\"vid\":1}", "cid-1", 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rewards.isEmpty())
    }

    @Test
    fun metaRewardedAdLoadsAgainWhenAskedAfterItsRetriesRanOut() {
        // The Audience Network SDK without its code: every load fails, as offline
        DynamicLoaderFactory.setFallbackMode(true)
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
            val ads: AdsModuleService = AdsModuleService.AdsModuleLocator.getInstance()!!
            val failures = mutableListOf<String>()

            // showAd 2: the Meta rewarded video, which loads on creation
            ads.showInterstitial(activity, 1001L, "", false, 2)
            ads.setEventListener { code, _, _, _, _, platform -> failures += "$platform:$code" }
            // the first load and its eleven retries, 32 to 64 s apart, all fail
            var seconds = 0
            while (failures.size < 12 && seconds++ < 1200) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(12, failures.size)

            assertEquals(ShowResult(false, 0), ads.createAdView("{\"vid\":1}", "cid-1", 1))
            seconds = 0
            while (failures.size < 13 && seconds++ < 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals("the show asked for no new load", 13, failures.size)
            assertEquals("2:-1", failures.last())
        } finally {
            DynamicLoaderFactory.setFallbackMode(false)
        }
    }
}
