package com.synomex.feature.main.ui.setting

import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.MainActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.AccountBindMethods
import stubs.backend.BackendServer

/**
 * Log out from the settings: an account with a phone bound to it (so the page offers the log-out)
 * signs out at the backend, and the device goes on as the new guest the backend gives it; the Me
 * page shows that guest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.account.logout"])
class LogOutTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun logOutGoesOnAsANewGuest() {
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() != 0L && host.current is MainActivity })
        val uid = AccountManager.getUid()
        val binds = AccountBindMethods.state(AppStartHost.backend!!.server as BackendServer)
        binds.bind(uid, 2, "971-5012345")
        host.press("Drm personal me")
        assertTrue(host.settleUntil { AccountFlowManager.hasLoginAccount() })
        host.press("Me privacy settings")
        assertTrue(host.text().toString(), host.settleUntil { host.current is SettingActivity && "Log out" in host.text() })
        host.press("Log out")
        assertTrue(host.settleUntil { host.current is MainActivity && AccountManager.getUid() !in listOf(0L, uid) })
        val guest = AccountManager.getUid()
        assertTrue(host.text().toString(), host.settleUntil { "Guest$guest" in host.text() })
        assertEquals(emptyList<String>(), binds.bound(guest))
    }
}
