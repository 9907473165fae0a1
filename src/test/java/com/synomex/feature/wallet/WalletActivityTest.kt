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
 * The coin wallet from the running app: the wallet entry opens it through the pay centre, it lists
 * the pay platform's coin packs by channel; pressing a pack orders it at the platform and starts the
 * store purchase, which the store can't take here: the order is reported failed, the app says so and the
 * balance stays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The wallet tests share a sandbox of their own (the extra instrumented package, which holds no class, sets it apart):
// the billing SDK and the pay repository's goods are per process, and a test before them left them set for its stopped backend.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.wallet.sandbox"])
class WalletActivityTest {
    private val host = AppHost()

    @After
    fun stop() {
        JustPay.shutdown()
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun aCoinPackIsOrderedAndEndsUnpaid() {
        host.launch()
        host.signInAsGuest()
        // the Me page's wallet entry (MeModuleServiceImpl.navigateToRecharge) and the coin-centre link both come here
        PayActivityStartMgr.startToWalletAct(host.current as AppCompatActivity, RechargeFrom.MePage, 0)
        repeat(3) { host.settleUntil { host.current is WalletActivity && "100 coins" in host.text() } } // the billing calls take a while
        assertTrue("the wallet lists the coin packs: ${host.current} ${host.text()} toast ${ShadowToast.getTextOfLatestToast()} " +
            "goods ${com.synomex.feature.pay.PaymentCoreRepository.walletGoodsState.value?.size} pay ${JustPay.initialized} uid '${JustPay.api?.uid}' ${JustPay.api?.host}",
            "100 coins" in host.text())
        val wallet = host.current as WalletActivity
        val balance = AccountManager.currentBalance

        host.press("100 coins")
        val backend = AppStartHost.backend!!.server as BackendServer
        host.settleUntil { backend.payOrderStates().values.any { it.startsWith("failed") } && ShadowToast.getTextOfLatestToast() != null }

        val orders = backend.payOrderStates().values.toList()
        assertEquals("one order at the platform: ${host.text()}", 1, orders.size)
        assertTrue("the store purchase failed: ${orders[0]}", orders[0].startsWith("failed"))
        assertTrue("the app says so", !ShadowToast.getTextOfLatestToast().isNullOrEmpty())
        assertEquals("the balance stays", balance, AccountManager.currentBalance)
        assertEquals(wallet, host.current)
    }

    /** The title bar's restore (RestoreModule through PayPanelHelper.showPayPanel): with nothing bought the store has nothing to restore and the app says so; nothing is ordered. */
    @Test
    fun aRestoreWithNothingBoughtSaysSo() {
        host.launch()
        host.signInAsGuest()
        PayActivityStartMgr.startToWalletAct(host.current as AppCompatActivity, RechargeFrom.MePage, 0)
        host.settleUntil { host.current is WalletActivity }
        val balance = AccountManager.currentBalance

        host.press("Svip use 1541") // the restore button (its text is the tree's placeholder string)
        repeat(3) { host.settleUntil { ShadowToast.getTextOfLatestToast() != null } }
        assertEquals("nothing to restore", host.current.getString(com.synomex.R.string.pay_wallet_restore_empty_account), ShadowToast.getTextOfLatestToast())
        val restore = libx.stat.android.event.LibxStatEventService.sent.last { it.first == "user_recharge_restore" }.second
        assertEquals(com.synomex.common.stat.mtd.StatMtdRechargeUtils.RestoreEvent.Restored.event.toString(), restore["type"])
        val backend = AppStartHost.backend!!.server as BackendServer
        assertTrue("nothing ordered", backend.payOrderStates().isEmpty())
        assertEquals(balance, AccountManager.currentBalance)
        assertTrue(host.current is WalletActivity)
    }
}
