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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.backend.VideoPageMethods

/**
 * The paywall's repeat-buy pack (job 6): when the server offers the coin-rebuy pack (GetLimitDiscountGoods,
 * scene CoinRebuy; a test's own call), a locked episode's paywall lists it first among the store channel's packs.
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
    fun theServersRebuyPackLeadsTheStoreChannel() {
        host.launch()
        host.signInAsGuest()
        VideoPageMethods.page(AppStartHost.backend!!.server as BackendServer).offerDiscount(LimitDiscountGoodsSceneBinding.CoinRebuy.value)
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=4", DeeplinkSource.Other())
        host.settleUntil { (host.current as? VideoDetailActivity)?.payWallDialog?.isShowing == true }

        val paywall = (host.current as VideoDetailActivity).payWallDialog!!
        val first = {
            paywall.viewModel.uiStateReadOnly.value.walletBeanList
                .firstOrNull { it.walletChannel.value.goldChannel?.channelId == 2L }?.walletGoldBean?.value?.goodsList?.firstOrNull()
        }
        repeat(3) { host.settleUntil { first()?.discountGoodsRspBinding != null } }
        assertEquals("${first()}", LimitDiscountGoodsSceneBinding.CoinRebuy, first()?.discountGoodsRspBinding?.scene)
    }
}
