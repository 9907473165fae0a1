package com.synomex.feature.pay

import android.os.Looper
import android.provider.Settings
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.start.AppSetup
import com.synomex.start.SignedIn
import com.synomex.start.Backend
import kotlinx.coroutines.runBlocking
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The paywall's goods: its view model preloads the wallet's coin packs (pay center, channels, goods
 * per channel) from the backend stand-in on 127.0.0.1 and lists them per pay channel, the store
 * channel preselected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayWallViewModelTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("5b2c3d4e5f607191")
    }

    @After
    fun stop() {
        JustPay.shutdown()
        backend.stop()
    }

    @Test
    fun paywallListsTheCoinPacksOfEachChannel() {
        val viewModel = PayWallViewModelRefactored()
        val card = { viewModel.uiStateReadOnly.value.walletBeanList.firstOrNull { it.walletChannel.value.goldChannel?.channelId == 7L } }
        val until = System.currentTimeMillis() + 30_000
        while (card() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("coins_100", "coins_500"), card()!!.walletGoldBean.value.goodsList.map { it.goods.channelProductId })
        // The store channel (Google Play, 2) is the one preselected, not the first listed otherwise.
        val selected = viewModel.uiStateReadOnly.value.walletBeanList.filter { it.walletChannel.value.beSelect.value }
        assertEquals(listOf(2L), selected.map { it.walletChannel.value.goldChannel?.channelId })
    }
}
