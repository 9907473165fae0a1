package com.synomex.feature.video

import adholder.AdInstances
import androidx.lifecycle.Lifecycle
import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.stat.AbTestConfig
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.gpadvertise.RewardedInterstitialManager
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import com.synomex.start.signInAsGuest
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.ShellMethods

/**
 * The interstitial between episodes: with the inter-ad experiment's C group the page
 * loads Google's rewarded interstitial on resume; the backend's ad strategy (no ad on episode 1) has
 * the swipe to episode 2 ask the ads module to show it. The stand-in fills nothing, so nothing shows
 * and episode 2 plays. (The B group's AppLovin interstitial can't load: AppLovin is never set up.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the A/B strategies and the ad managers are process-wide within a sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.video.interstitial"])
class InterstitialAdTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
        JustPay.shutdown()
    }

    @Test
    fun theSwipeToTheNextEpisodeAsksTheInterstitialAndTheEpisodePlays() {
        val backend = AppStartHost.backend!!.server as BackendServer
        ShellMethods.strategy(backend, AbTestConfig.INTER_AD_EXPERIMENT_KEY, "C")
        ShellMethods.adStrategy(backend, 1, 2)
        host.launch()
        host.signInAsGuest()
        val (page, ad) = openEpisodeOne()

        host.swipe("up")
        assertTrue("the interstitial was not asked for episode 2", host.settleUntil { ad.retryCount == 2 })
        assertEquals("s1001", ad.message)
        assertEquals("no fill", null, ad.rewardedAd)
        host.settle(1000)
        assertEquals(page, host.current)
        val pager = page.getBinding().vpVideoDetails
        assertEquals(2, page.mainViewModel.uiState.value.pageList[pager.currentItem].data.vid)
        val episode = page.supportFragmentManager.fragments.filterIsInstance<VideoDetailV2Fragment>()
            .single { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        assertEquals(2, episode.detailViewModel.currentVid)
    }

    @Test
    fun afterTheFirstInterstitialTheNextComesIntervalPlusOneEpisodesLater() {
        val backend = AppStartHost.backend!!.server as BackendServer
        ShellMethods.strategy(backend, AbTestConfig.INTER_AD_EXPERIMENT_KEY, "C")
        // no ad on episode 1, then one every 1 + 1 episodes: on episodes 2 and 4, none on 3
        ShellMethods.adStrategy(backend, 1, 1)
        host.launch()
        host.signInAsGuest()
        backend.state().unlock(AccountManager.getUid(), 100104) // s1001's episode 4, past its free ones
        val (page, ad) = openEpisodeOne()

        host.swipe("up")
        assertTrue("the interstitial was not asked for episode 2", host.settleUntil { ad.retryCount == 2 })
        host.swipe("up")
        assertTrue("episode 3 did not come to play", playing(page, 3))
        host.settle(1000)
        assertEquals("an interstitial was asked for episode 3, one episode early", 2, ad.retryCount)
        host.swipe("up")
        assertTrue("the interstitial was not asked for episode 4", host.settleUntil { ad.retryCount == 4 })
    }

    /** s1001's episode 1 opens by its link with the C group's strategy hit, and plays: its page and the ad manager its resume made. */
    private fun openEpisodeOne(): Pair<VideoDetailActivity, RewardedInterstitialManager> {
        assertTrue(host.settleUntil { AbTestConfig.abConfig[AbTestConfig.INTER_AD_EXPERIMENT_KEY] == "C" })
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=1", DeeplinkSource.Other())
        host.settleUntil { (host.current as? VideoDetailActivity)?.mainViewModel?.uiState?.value?.let { it.interstitialAdHitStrategy && it.pageList.isNotEmpty() } == true }
        val page = host.current as VideoDetailActivity
        assertTrue("episode 1 did not come to play", playing(page, 1))
        // The next episode's check counts from episode 1's, which skips while the ad strategy has not
        // come yet; the page's reselection checks episode 1 again, and a second check changes nothing.
        page.mainViewModel.dispatchAction(VideoDetailAction2.RetryLoad)
        host.settle(1000)
        val ad = AdInstances.adManager as RewardedInterstitialManager
        return page to ad
    }

    /** The episode plays with its link, and the next one's page has its link too (the swipe's check reads it). */
    private fun playing(page: VideoDetailActivity, vid: Int) = host.settleUntil {
        episode(page, vid)?.isPendingPlaying() == true && episode(page, vid + 1) != null
    }

    private fun episode(page: VideoDetailActivity, vid: Int) = page.supportFragmentManager.fragments.filterIsInstance<VideoDetailV2Fragment>()
        .map { it.detailViewModel }.firstOrNull { it.currentVid == vid && it.detailStateFlow.value.details.linkInfo != null }
}
