package com.synomex.feature.main.ui.me.accountInfo

import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.closeOnboarding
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
 * Binding a provider to the guest: the account list page (videoweb://accountBindListPage)
 * shows Google unbound; pressing it binds the provider's account (the libx.auth stand-in's) to the
 * same user at the backend, and the row shows it bound.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.ui.me.accountInfo.sandbox"])
class AccountInfoBindTest {
    private val host = AppHost()

    @After
    fun close() {
        System.clearProperty("auth.account")
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun googleBindsToTheGuest() {
        host.openLink("videoweb://accountBindListPage")
        assertTrue(host.text().toString(), host.settleUntil { host.current is AccountInfoActivity && "Google" in host.text() })
        assertTrue(host.settleUntil { AccountManager.getUid() != 0L })
        val uid = AccountManager.getUid()
        System.setProperty("auth.account", "mira@example.com")
        host.press("Google")
        val binds = AccountBindMethods.state(AppStartHost.backend!!.server as BackendServer)
        assertTrue(host.settleUntil { binds.bound(uid).isNotEmpty() })
        assertEquals(listOf("google-mira@example.com"), binds.bound(uid))
        assertEquals(uid, AccountManager.getUid())
        host.closeOnboarding()
        // The row shows it bound (a bound account without an email reads "Not have bind", no arrow).
        assertTrue(host.text().toString(), host.settleUntil { "Not have bind" in host.text() })
    }
}
