package com.synomex.feature.wallet.repeatGold

import androidx.appcompat.app.AppCompatActivity
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.wallet.PayActivityStartMgr
import com.synomex.feature.wallet.WalletActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import com.synomex.start.signInAsGuest
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.VideoPageMethods

/**
 * The repeat-buy pack: the wallet asks the server's pop-up goods for source 4 as it opens; when the
 * server offers them (a test's own call) the pack dialog shows its plan and price over the wallet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The wallet tests' own sandbox (see WalletTaskGoldTest).
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.wallet.sandbox"])
class RepeatBuyGoldSubPackTest {
    private val host = AppHost()

    @After
    fun stop() {
        JustPay.shutdown()
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun theWalletShowsTheRepeatBuyPackTheServerOffers() {
        host.launch()
        host.signInAsGuest()
        VideoPageMethods.page(AppStartHost.backend!!.server as BackendServer).offerPopUp(4)
        PayActivityStartMgr.startToWalletAct(host.current as AppCompatActivity, RechargeFrom.MePage, 0)
        repeat(3) { host.settleUntil { host.current is WalletActivity && "USD5.99" in host.text() } }
        // the pack's rules (the plan's description), its price and the plan's period (the stand-in's plan is a VIP one)
        assertTrue("the pack shows over the wallet: ${host.current} ${host.text()}",
            host.text().containsAll(listOf("100 coins", "7 days VIP", "USD5.99", "/Repeat gold dialog content id")))
    }
}
