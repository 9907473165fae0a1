/*
 * Starts the pay center against a local backend with a signed-in user, then calls the JustPay SDK
 * for channels, goods or an order. Each SDK call goes through call(), which runs it on the IO
 * threads while the test thread keeps idling the main looper. One test checks that channel 7 lists
 * two coin packs, and the other that a purchase through "gp" fails and leaves one order on the
 * platform in a failed state. Teardown shuts the SDK down before stopping the server.
 */
package com.synomex.common.payment

import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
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
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.PurchaseParams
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
 * The pay center: PayCenterMgr starts the billing SDK (JustPay) from GetPayCenterInfo of the backend
 * stand-in, and the SDK reaches the pay platform it names (ListChannels, ListGoods, Order) on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayCenterMgrTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("5b2c3d4e5f607182")
    }

    @After
    fun stop() {
        // The SDK is shut down before its server stops, so each test starts from an uninitialized
        // SDK.
        JustPay.shutdown()
        backend.stop()
    }

    /** Runs a call off the main thread while the main looper (the SDK's dispatcher) keeps turning. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        // The block runs off the test thread, which must stay free to idle the main looper. If the
        // 30 s timeout fires, the job completes with an exception and the loop below still ends.
        val job = GlobalScope.async(Dispatchers.IO) { withTimeout(30_000) { block() } }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The job has already completed, so await returns at once or rethrows the block's failure,
        // including a timeout.
        return runBlocking { job.await() }
    }

    @Test
    fun coinPacksComeThroughThePayCenter() {
        assertTrue(call { PayCenterMgr.startPaymentService() })
        assertTrue(JustPay.initialized)
        val channels = call { JustPay.channels() }
        assertTrue(channels.toString(), channels.success)
        // single() fails when channel 7 is missing or listed more than once.
        val card = channels.data!!.channels.single { it.channelId == 7L }
        val packs = call { JustPay.goods(card.channelId, card.methodId, GoodsFilter(listOf(0))) }
        assertTrue(packs.toString(), packs.success)
        assertEquals(listOf("coins_100", "coins_500"), packs.data!!.goods.map { it.channelProductId })
    }

    @Test
    fun googlePlayPurchaseIsAnsweredUnpaid() {
        assertTrue(call { PayCenterMgr.startPaymentService() })
        // The goods result is not checked for success, so a failed call stops the test at data!!.
        val pack = call { JustPay.goods(7L, "card", GoodsFilter(listOf(0))) }.data!!.goods.first()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val result = call { JustPay.orderAndPay(activity, PurchaseParams.buildWithPayload(2L, "gp", pack, "", "")) }
        assertFalse(result.toString(), result.success)
        // the platform took the order, and the app reported that it was not paid
        val states = backend.payOrderStates()
        // Exactly one order is expected, so a repeated order would fail here.
        assertEquals(states.toString(), 1, states.size)
        assertTrue(states.toString(), states.values.single().startsWith("failed"))
    }
}
