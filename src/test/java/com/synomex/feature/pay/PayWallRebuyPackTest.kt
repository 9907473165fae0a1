package com.synomex.feature.pay

import app.deeplink.DeeplinkRouter
import com.obronix.grpc.model.pay.LimitDiscountGoodsSceneBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.video.VideoDetailActivity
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
import stubs.backend.VideoPageMethods

/**
 * The paywall's limit-discount and repeat-buy packs: a locked episode's paywall asks the server for the
 * coin-discount and the coin-rebuy pack (GetLimitDiscountGoods, scenes 0 and 1). The stand-in offers the rebuy
 * pack (a test's own call); the store can't price it here (Play Billing is unavailable), so it is not listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class PayWallRebuyPackTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
        JustPay.shutdown()
    }

    @Test
    fun thePaywallAsksForTheDiscountAndRebuyPacks() {
        host.launch()
        host.signInAsGuest()
        val page = VideoPageMethods.page(AppStartHost.backend!!.server as BackendServer)
        page.offerDiscount(LimitDiscountGoodsSceneBinding.CoinRebuy.value)
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=4", DeeplinkSource.Other())
        host.settleUntil { (host.current as? VideoDetailActivity)?.payWallDialog?.isShowing == true }
        repeat(3) { host.settleUntil { page.discountAsks().containsAll(listOf(0, 1)) } }
        assertEquals(listOf(0, 1), page.discountAsks().distinct().sorted())
        assertTrue((host.current as VideoDetailActivity).payWallDialog!!.isShowing)
    }
}
