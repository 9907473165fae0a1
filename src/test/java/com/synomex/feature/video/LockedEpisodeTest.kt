package com.synomex.feature.video

import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.signInAsGuest
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A link to a paid episode of a new user (no coins): the page tries the coin unlock, the backend
 * answers too few coins (1101), and the page opens its paywall on that episode; leaving it unpaid
 * offers the limited-time coin pack.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class LockedEpisodeTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun aLockedEpisodeWithTooFewCoinsOpensThePaywall() {
        host.launch()
        host.signInAsGuest()
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=4", DeeplinkSource.Other())
        host.settleUntil { (host.current as? VideoDetailActivity)?.payWallDialog?.isShowing == true }

        val page = host.current as VideoDetailActivity
        val shown = page.mainViewModel.uiState.value.pageList[page.getBinding().vpVideoDetails.currentItem]
        assertEquals(4, shown.data.vid)
        val paywall = page.payWallDialog
        assertTrue("the paywall opens", paywall != null && paywall.isShowing)
        assertTrue(page.mainViewModel.paywallShowing.value)

        // leaving the paywall unpaid offers the limited-time coin pack (TriggerLimitDiscountGoods)
        paywall!!.dismiss()
        host.settleUntil { page.limitDiscountDialog?.isShowing == true }
        assertTrue("the offer on leaving shows", page.limitDiscountDialog?.isShowing == true)
    }
}
