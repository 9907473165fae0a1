/*
 * Seeds the backend's share_coin config, then opens episode 1 of s1001 by link without signing in.
 * It calls the resumed episode's share action and looks for the reward line in the screen text.
 */
package com.synomex.feature.video

import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.backend.VideoPageMethods

/**
 * The detail page loads the backend's share_coin config, so the share sheet tells the coins a
 * share gives and the day's limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class ShareCoinRewardTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun theShareSheetShowsTheBackendsShareReward() {
        // The config is set before launch so that the page's config load reads it.
        VideoPageMethods.setConfig(AppStartHost.backend!!.server as BackendServer, "share_coin", """{"share_coin_count":5,"share_day_limit_count":3}""")
        host.launch()
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=1", DeeplinkSource.Other())
        host.settleUntil { (host.current as? VideoDetailActivity)?.mainViewModel?.uiState?.value?.pageList?.isNotEmpty() == true }
        host.settle(1000)
        val page = host.current as VideoDetailActivity
        // The share action is called on the resumed episode's view model rather than through a
        // tap.
        page.supportFragmentManager.fragments.filterIsInstance<VideoDetailV2Fragment>().first { it.isResumed }
            .detailViewModel.onShareClick()
        host.settle(2000)
        val text = host.text()
        // The expected line carries share_coin_count 5 and share_day_limit_count 3 in that order;
        // on failure the message lists all screen text joined by bars.
        assertTrue(text.joinToString(" | "), "Txt share reward share one: 5 3" in text)
    }
}
