/*
 * Drives the limit-discount dialog's buy against a signed-in local backend. The pay centre is
 * loaded first, then the dialog opens on a bare activity with an offer for goods 1. Once its view
 * model has found that pack, the test sends a buy click. It waits until the backend holds an order
 * that has left its created state and the dialog has gone. Then it checks the click report, that
 * there is a single unpaid order and that the pay callback never ran.
 */
package com.synomex.feature.wallet.limitTime

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.payment.PayCenterMgr
import com.synomex.base.payment.PayResult
import com.synomex.feature.wallet.paypanel.bean.PayLoad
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
import libx.stat.android.event.LibxStatEventService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The limit-discount dialog's buy: the offer's pack is ordered through PayPanelHelper on the pay
 * platform of the backend stand-in (127.0.0.1), where nothing is ever paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LimitDiscountDialogTest {
    /**
     * Set in start and stopped in stop; its payOrderStates values are the order state strings the
     * assertions read.
     */
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("5b2c3d4e5f607184")
    }

    @After
    fun stop() {
        // The billing SDK is shut down before the server stops, so its per-process setup is not
        // left pointing at a stopped backend for the next test.
        JustPay.shutdown()
        backend.stop()
    }

    /**
     * Every wait below goes through SignedIn.idleUntil with a condition that turns true once the
     * app's asynchronous work has landed.
     */
    private fun idleUntil(done: () -> Boolean) = SignedIn.idleUntil(done)

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun buyingTheOfferEndsUnpaid() {
        // Runs off the test thread so that thread stays free to idle; withTimeout bounds the call
        // at 30 000 ms, and a timeout makes await throw.
        val started = GlobalScope.async(Dispatchers.IO) { withTimeout(30_000) { PayCenterMgr.getPayCenterInfo() } }
        idleUntil { started.isCompleted }
        // runBlocking only collects the finished result; anything but PayResult.Success stops the
        // test before the dialog opens.
        assertEquals(PayResult.Success, runBlocking { started.await() })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only the dialog's pay callback sets this; it must still be false at the end because
        // nothing is paid.
        var paid = false
        val dialog = LimitDiscountDialog.show(
            activity,
            GetLimitDiscountGoodsRspBinding(goodsId = 1, countdown = 90, goodsDiscount = "20%"),
            PayLoad(),
            { paid = true }
        )
        // The pack is looked up asynchronously, and goodPair stays null until the view model has
        // it; a buy sent earlier would have no goods to order.
        idleUntil { dialog.isAdded && dialog.viewModel.uiStateFlowReadOnly.value.goodPair != null }
        val goods = dialog.viewModel.uiStateFlowReadOnly.value.goodPair!!.second.goods

        // the pay platform takes one order per 3 s from this process; an earlier test may just have ordered
        val calm = System.currentTimeMillis() + 3_100
        // Waits just over the 3 000 ms interval so this order is not turned away because of one
        // placed moments before.
        idleUntil { System.currentTimeMillis() > calm }
        dialog.viewModel.sendUiEvent(LimitDiscountViewModel.UiEvent.BuyClickEvent)
        // Both must hold: an order exists at the backend, and the dialog has dismissed itself
        // after the buy.
        idleUntil { backend.payOrderStates().isNotEmpty() && !dialog.isAdded }
        // An order still marked created has not reached its end state, and the checks below need
        // that end state.
        idleUntil { backend.payOrderStates().values.none { it == "created" } }

        // the buy was reported, the platform took the order, and it stays unpaid
        val click = LibxStatEventService.sent.last { it.first == "trade_goods_click" }.second
        // The reported goods id, kept as a string, must be the pack the view model found.
        assertEquals(goods.goodsId.toString(), click["goods_id"])
        assertEquals("coin", click["goods_type"])
        val states = backend.payOrderStates()
        assertEquals(states.toString(), 1, states.size)
        // Any state but paid passes here, so the order ended without payment.
        assertFalse(states.toString(), states.values.single() == "paid")
        assertFalse(paid)
        assertFalse(dialog.isAdded)
    }
}
