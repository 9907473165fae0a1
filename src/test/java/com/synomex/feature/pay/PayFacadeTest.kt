/*
 * Checks that the wallet goods preload started through PayFacade fills
 * PaymentCoreRepository.walletGoodsState with goods grouped per channel, and that
 * PayFacade.subscriptionFlow emits the same goods keyed by channel id. Setup gets a backend from
 * SignedIn.start, and teardown shuts JustPay before stopping that backend. The preload reports
 * completion only through a callback, so each test drives the main looper until the flag flips or
 * a deadline passes, and only then reads the results.
 */
package com.synomex.feature.pay

import android.os.Looper
import android.provider.Settings
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.start.AppSetup
import com.synomex.start.SignedIn
import com.synomex.start.Backend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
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
 * The wallet's coin packs: PayFacade preloads them through PaymentCoreRepository (pay center start,
 * channels, goods per channel) from the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayFacadeTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("5b2c3d4e5f607182")
    }

    @After
    fun stop() {
        // The billing client is shut first, and the backend it talked to is stopped after it.
        JustPay.shutdown()
        backend.stop()
    }

    @Test
    fun walletCoinPacksPreloadByChannel() {
        // This is set only inside the preload callback. It is read after each looper pass, so the
        // callback must have run on the main looper.
        var done = false
        PayFacade.preLoadWalletGoods { done = true }
        // The deadline is 30 s. The loop leaves early once done is true, and if time runs out the
        // assertTrue below fails instead of hanging.
        val until = System.currentTimeMillis() + 30_000
        while (!done && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets work off the main thread, such as the backend calls, progress
            // between idles.
            Thread.sleep(10)
        }
        assertTrue(done)
        val goods = PaymentCoreRepository.walletGoodsState.value!!
        // walletGoodsState is keyed by channel objects, so the card is found by channelId. single
        // also fails if channel 7 is missing or appears twice.
        val card = goods.entries.single { it.key.channelId == 7L }
        // The list is compared in order, so coins_100 must come before coins_500.
        assertEquals(listOf("coins_100", "coins_500"), card.value.map { it.channelProductId })
    }

    @Test
    fun subscriptionFlowEmitsPreloadedGoodsByChannelId() {
        var done = false
        PayFacade.preLoadWalletGoods { done = true }
        SignedIn.idleUntil { done }
        assertTrue("the wallet goods preload should finish", done)
        // subscriptionFlow is keyed by the Long channel id. A flow that has not emitted within 5 s
        // yields null, which the assertNotNull reports.
        val byChannel = runBlocking { withTimeoutOrNull(5_000) { PayFacade.subscriptionFlow.first() } }
        assertNotNull("subscriptionFlow should emit the preloaded goods by channel id", byChannel)
        assertEquals(
            "channel 7 should list its coin packs in subscriptionFlow",
            listOf("coins_100", "coins_500"),
            byChannel!![7L]?.map { it.channelProductId },
        )
    }
}
