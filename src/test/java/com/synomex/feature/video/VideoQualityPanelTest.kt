/*
 * Drives the whole app under Robolectric and checks that picking a quality in the more panel
 * changes what the TT player loads. The test launches the app, signs in as a guest and opens
 * series s1001, episode 2, by deeplink. It then finds the episode fragment that is on screen and
 * waits until its engine has a strategy source. Next it reads that source's route, opens the panel
 * with onMore, picks 720p, and reads the route again. The teardown also clears
 * ExoPlayerUtils.videoSize, since that value lives for the whole process.
 */
package com.synomex.feature.video

import androidx.lifecycle.Lifecycle
import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.video.ui.dialog.BottomMorePanelDialog
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import com.synomex.start.signInAsGuest
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import com.synomex.video_sdk.volcengine.TTPlayerController
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The episode's link comes with the series' single-rate routes: the more panel offers them as
 * qualities, and the one chosen is the route the TT player plays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class VideoQualityPanelTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own host.
     */
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        // The backend that the launch started is closed with the host, so the next test starts its
        // own.
        AppStartHost.closeBackend()
        JustPay.shutdown()
        // the chosen size is the process's (as the app keeps it for every player)
        ExoPlayerUtils.videoSize = null
    }

    @Test
    fun aQualityChosenInTheMorePanelIsTheRouteThePlayerPlays() {
        host.launch()
        host.signInAsGuest()
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=2", DeeplinkSource.Other())
        // The safe-call chain gives null, not true, while some other activity is current, so the
        // wait goes on until the detail page has pages.
        host.settleUntil { (host.current as? VideoDetailActivity)?.mainViewModel?.uiState?.value?.pageList?.isNotEmpty() == true }
        host.settle(1000)
        val page = host.current as VideoDetailActivity
        // The pager can hold several episode fragments, but only one is at least RESUMED; first
        // throws if none is.
        val episode = page.supportFragmentManager.fragments.filterIsInstance<VideoDetailV2Fragment>()
            .first { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        val player = episode.player as TTPlayerController
        // route() dereferences the engine with !!, so the test waits here until the engine and its
        // strategy source exist.
        host.settleUntil { player.engine?.strategySource != null }
        // The route is read fresh on each call, so the second check sees the switch; single()
        // requires exactly one item.
        fun route() = player.engine!!.strategySource.items.single().url
        assertTrue(route(), route().endsWith("/s1001e2_540p.m3u8"))

        episode.onMore()
        host.settleUntil { page.supportFragmentManager.fragments.any { it is BottomMorePanelDialog } && "Moretab setting tacklin" in host.text() }
        host.press("Moretab setting tacklin")
        host.settleUntil { "720p" in host.text() }
        host.press("720p")
        // Nothing signals the switch, so the test settles for a fixed 500 ms before checking.
        host.settle(500)
        assertTrue(route(), route().endsWith("/s1001e2_720p.m3u8"))
    }
}
