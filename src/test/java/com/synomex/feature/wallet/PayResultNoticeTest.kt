package com.synomex.feature.wallet

import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import libx.android.billing.JustPay
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.PayDeliveries

/**
 * The pay-result notice: a delivery the server pushes over the long connection (AppBizNotify
 * 201 coins, 202 VIP; a test's own call, nothing is paid by itself) reaches MainModuleImpl through the
 * IM's SysNotifyDispatcher, and the open Me page shows the new balance, then the VIP; after the paid
 * coins a user with no bound account is asked to bind one (LoginHelper's BindAccountPageEvent).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (a package named only here, as the wallet tests name theirs): its signed-in start
// left state that broke the guest tests run after it in the wallet tests' sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.wallet.notice"])
class PayResultNoticeTest {
    private val host = AppHost()

    @After
    fun stop() {
        JustPay.shutdown()
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun aDeliveredPackAndVipShowOnTheMePage() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        val uid = AccountManager.getUid()
        host.press("Drm personal me")
        assertTrue("the Me page: ${host.text()}", host.settleUntil { "App vip" in host.text() })
        assertTrue("the long connection", host.settleUntil { backend.state().im.isOnline(uid) && GimManagerImpl.isConnected() })

        PayDeliveries.deliverCoins(backend, uid, "order-1", 500)
        assertTrue("the balance: ${host.text()}", host.settleUntil { host.text().dropWhile { it != "Gold coin" }.getOrNull(1) == "500" })
        val bindPrompt = RuntimeEnvironment.getApplication().getString(com.synomex.R.string.switch_account_dialog_content)
        assertTrue("the bind prompt: ${host.text()}", host.settleUntil { bindPrompt in host.text() })

        PayDeliveries.deliverVip(backend, uid, "order-2", 30)
        assertTrue("the VIP: ${host.text()}", host.settleUntil { host.text().any { it.startsWith("Vip expires on") } })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun signedInBefore() {
            System.setProperty("start.signedIn", "true")
        }

        @AfterClass
        @JvmStatic
        fun noMore() {
            System.clearProperty("start.signedIn")
        }
    }
}
