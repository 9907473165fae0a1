package com.synomex.feature.video

import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.signInAsGuest
import com.synomex.start.settleUntil
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * A link to a paid episode of a new user (no coins): the page tries the coin unlock, the backend
 * answers too few coins (1101), and the page opens its paywall on that episode; leaving it unpaid
 * offers the retire plan, whose button orders it unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class LockedEpisodeTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
        // the billing SDK keeps its set-up (the closed backend's pay platform) for the process: a new start sets it up anew
        JustPay.shutdown()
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

        // leaving the paywall unpaid offers the retire plan (GetPointSubscribeGoods, source 1: the seed's VIP
        // plan on the card channel); its button orders the plan at the pay platform, where nothing is paid
        paywall!!.dismiss()
        host.settleUntil { page.payRetireDialog?.viewModel?.uiState?.value?.show == true && "7 days VIP" in host.text() }
        assertTrue(host.text().toString(), "7 days VIP" in host.text() && "USD5.99" in host.text())
        assertEquals(null, page.limitDiscountDialog)
        host.press("Continue buy")
        val backend = AppStartHost.backend!!.server as BackendServer
        host.settleUntil { backend.payOrderStates().isNotEmpty() }
        assertEquals(listOf("created"), backend.payOrderStates().values.toList())
    }
}
