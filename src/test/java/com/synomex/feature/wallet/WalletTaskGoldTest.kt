package com.synomex.feature.wallet

import androidx.appcompat.app.AppCompatActivity
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import com.synomex.start.signInAsGuest
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * The task-gold pop-up: leaving the wallet opened from the Me page without paying shows the server's
 * pop-up for scene 1 (GetCoinsTaskPopUp) instead of closing; its button closes the pop-up and the wallet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The wallet tests share a sandbox of their own (the extra instrumented package, which holds no class, sets it apart):
// the billing SDK and the pay repository's goods are per process, and a test before them left them set for its stopped backend.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.wallet.sandbox"])
class WalletTaskGoldTest {
    private val host = AppHost()

    @After
    fun stop() {
        JustPay.shutdown()
        host.close()
        AppStartHost.closeBackend()
    }

    /** Leaving the wallet opened from the Me page without paying: the task-gold pop-up (the server's item for scene 1) holds it; its button lets it close. */
    @Test
    fun leavingUnpaidShowsTheTaskGoldPopUp() {
        host.launch()
        host.signInAsGuest()
        PayActivityStartMgr.startToWalletAct(host.current as AppCompatActivity, RechargeFrom.MePage, 0)
        repeat(3) { host.settleUntil { host.current is WalletActivity && "100 coins" in host.text() } }
        val wallet = host.current as WalletActivity

        host.back()
        host.settleUntil { "Earn coins" in host.text(wallet) }
        assertTrue("the pop-up shows: ${host.text(wallet)} finishing=${wallet.isFinishing}", "Earn coins" in host.text(wallet))
        assertTrue("the wallet stays", !wallet.isFinishing)

        host.press("Earn coins")
        assertTrue("closing the pop-up closes the wallet", wallet.isFinishing)
    }
}
