package com.synomex.feature.wallet

import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.db.LoginHelper
import com.synomex.feature.main.MainActivity
import com.synomex.feature.main.ui.setting.SettingActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.AccountBindMethods
import stubs.backend.BackendServer

/**
 * A VIP user logs out (the settings' log-out, as LogOutTest): the new guest the backend gives is no VIP,
 * and the account's VIP that the subscription centre shows (AccountFlowManager) is the guest's, not the
 * signed-out user's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own, as LogOutTest's: the app's own guest signs in at the start (the account kept in the
// wallet tests' sandbox would be a stopped backend's).
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.wallet.logout"])
class VipLogOutTest {
    private val host = AppHost()

    @After
    fun stop() {
        JustPay.shutdown()
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun theGuestAfterAVipLogsOutIsNoVip() {
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() != 0L && host.current is MainActivity })
        val uid = AccountManager.getUid()
        val backend = AppStartHost.backend!!.server as BackendServer
        backend.state().grantVip(uid, 1893456000L)
        LoginHelper.fetchUserInfo()
        AccountBindMethods.state(backend).bind(uid, 2, "971-5012345")
        host.press("Drm personal me")
        assertTrue(host.text().toString(), host.settleUntil { AccountFlowManager.hasLoginAccount() && host.text().any { it.startsWith("Vip expires on") } })

        host.press("Me privacy settings")
        assertTrue(host.text().toString(), host.settleUntil { host.current is SettingActivity && "Log out" in host.text() })
        host.press("Log out")
        assertTrue(host.settleUntil { host.current is MainActivity && AccountManager.getUid() !in listOf(0L, uid) })
        host.settleUntil { "Guest${AccountManager.getUid()}" in host.text() }
        assertFalse("the guest's VIP: ${AccountFlowManager.vipInfoSharedFlow.replayCache}", AccountFlowManager.vipInfoSharedFlow.replayCache.single()!!.isVip)
    }
}
