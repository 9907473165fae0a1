package com.synomex.feature.main.ui.email

import android.content.Intent
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.ui.setting.SettingActivity
import com.synomex.start.AppHost
import com.synomex.start.SignedIn
import com.synomex.start.closeOnboarding
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.AccountBindMethods
import stubs.backend.BackendServer

/**
 * Binding an email (the email page, as its launcher opens it): the page asks the backend for a code
 * for the typed email; a wrong code binds nothing and clears the code field, the issued code binds
 * the email to the account, opens the guest's onboarding (the backend's into_set_page) and closes
 * the page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    application = android.app.Application::class,
    qualifiers = "w375dp-h812dp-xhdpi",
    instrumentedPackages = ["com.synomex.feature.main.ui.email"],
)
class EmailBoundTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("7e61c2d3a4b5f607")
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun aWrongCodeIsRefusedAndTheIssuedCodeBindsTheEmail() {
        val uid = AccountManager.getUid()
        val binds = AccountBindMethods.state(backend)
        val host = AppHost()
        host.open(Intent(host.app, SettingActivity::class.java))
        EmailBoundActivity.EmailBoundLauncher.start(host.current, EmailBoundActivity.Builder()) {}
        assertTrue(host.settleUntil { host.current is EmailBoundActivity })
        host.type("Email bound page 2", "mia@example.com")
        host.press("Email bound page")
        assertTrue(host.text().toString(), host.settleUntil { binds.code("mia@example.com") != null && "60s" in host.text() })
        val code = binds.code("mia@example.com")!!
        val wrong = if (code == "000000") "111111" else "000000"
        host.type("Email bound page 3", wrong)
        host.press("Email bound page text")
        // refused: the code field is cleared
        assertTrue(host.text().toString(), host.settleUntil { wrong !in host.text() && "Email bound page 3" in host.text() })
        assertEquals(emptyList<String>(), binds.bound(uid))
        host.type("Email bound page 3", code)
        host.press("Email bound page text")
        assertTrue(host.settleUntil { binds.bound(uid) == listOf("mia@example.com") })
        host.closeOnboarding()
        assertTrue(host.settleUntil { host.current is SettingActivity })
    }
}
