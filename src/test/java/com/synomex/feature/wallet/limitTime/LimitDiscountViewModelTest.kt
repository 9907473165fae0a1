/*
 * Checks how the limit-discount view model turns the server's offer into screen state. After the
 * payment service starts against a signed-in local backend, getStayGoodsInfo receives goods id 1
 * with a 90 countdown and a "20%" discount. The test then waits for the resolved pack to appear in
 * the UI state and checks the pack's id, the price, the ratio text and the countdown text.
 */
package com.synomex.feature.wallet.limitTime

import android.os.Looper
import android.provider.Settings
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.TimeFormatter
import com.synomex.common.payment.PayCenterMgr
import com.synomex.start.AppSetup
import com.synomex.start.SignedIn
import com.synomex.start.Backend
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The limit-discount offer: the goods id the server names is looked up in the pay channels of the
 * billing SDK (on the backend stand-in at 127.0.0.1), and the offer shows its price and countdown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LimitDiscountViewModelTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("5b2c3d4e5f607183")
    }

    @After
    fun stop() {
        // Shutting the billing SDK down before the backend stops keeps this run's setup out of the
        // next test.
        JustPay.shutdown()
        backend.stop()
    }

    private fun idleUntil(done: () -> Boolean) = SignedIn.idleUntil(done)

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun theOfferFindsItsPackInThePayChannels() {
        // startPaymentService yields a Boolean, which must be true before the offer is resolved;
        // the 30 000 ms timeout bounds the wait.
        val started = GlobalScope.async(Dispatchers.IO) { withTimeout(30_000) { PayCenterMgr.startPaymentService() } }
        idleUntil { started.isCompleted }
        assertTrue(runBlocking { started.await() })

        val viewModel = LimitDiscountViewModel()
        // Only starts the lookup; the result arrives later in uiStateFlowReadOnly.
        viewModel.getStayGoodsInfo(GetLimitDiscountGoodsRspBinding(goodsId = 1, countdown = 90, goodsDiscount = "20%"))
        // goodPair stays null until the goods id has been matched in the pay channels.
        idleUntil { viewModel.uiStateFlowReadOnly.value.goodPair != null }

        val state = viewModel.uiStateFlowReadOnly.value
        assertNotNull(state.goodPair)
        val goods = state.goodPair!!.second.goods
        assertEquals(1, goods.goodsId)
        // The expected price is channelPrice, or priceDesc when channelPrice is empty.
        assertEquals(goods.channelPrice.ifEmpty { goods.priceDesc }, state.price)
        assertEquals("20%", state.ratio)
        // The countdown text is expected to be "00:" followed by TimeFormatter.formatDuration of
        // the 90 given in the offer.
        assertEquals("00:" + TimeFormatter.formatDuration(90), state.countDownText)
    }
}
