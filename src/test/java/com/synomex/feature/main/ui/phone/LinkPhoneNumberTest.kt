package com.synomex.feature.main.ui.phone

import android.content.Intent
import com.api.MeModuleService
import com.synomex.feature.main.ui.setting.SettingActivity
import com.synomex.base.db.mkv.AccountManager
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
 * Binding a phone number (MeModuleService's link-phone entry, as the registry serves it): the
 * number page asks the backend for a code and opens the code page; a wrong code binds nothing,
 * the issued code binds the number to the account, opens the guest's onboarding (the backend's
 * into_set_page) and closes both pages.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (as MeScreenTest): it failed in the whole suite after the start tests before it
// (process-wide state of the host's JVM), and passes alone and after them in its own.
@Config(
    application = android.app.Application::class,
    qualifiers = "w375dp-h812dp-xhdpi",
    instrumentedPackages = ["com.synomex.feature.main.ui.phone"],
)
class LinkPhoneNumberTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("7a60b1c2d3e4f506")
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun aWrongCodeIsRefusedAndTheIssuedCodeBindsThePhone() {
        val uid = AccountManager.getUid()
        val binds = AccountBindMethods.state(backend)
        val host = AppHost()
        host.open(Intent(host.app, SettingActivity::class.java))
        MeModuleService.getService().navigationToLinkPhoneNumber(host.current, 2, 1)
        host.settle()
        assertTrue(host.current is LinkPhoneNumberActivity)
        host.type("Pub mine me loginphone phonenumberplace", "5012345")
        host.press("Cts btn login")
        assertTrue(host.text().toString(), host.settleUntil { host.current is VerificationCodeActivity })
        val code = binds.code("971-5012345")
        val wrong = if (code == "000000") "1" else "0"
        host.type("", wrong.repeat(6))
        // refused: the page clears its digits
        assertTrue(host.text().toString(), host.settleUntil { wrong !in host.text() })
        assertEquals(emptyList<String>(), binds.bound(uid))
        host.type("", code)
        assertTrue(host.settleUntil { binds.bound(uid) == listOf("971-5012345") })
        host.closeOnboarding()
        assertTrue(host.settleUntil { host.current is SettingActivity })
    }
}
