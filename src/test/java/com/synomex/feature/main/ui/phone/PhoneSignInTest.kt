package com.synomex.feature.main.ui.phone

import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.profile.fill.FillUserInfoActivity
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
 * Signing in with a phone number (videoweb://phoneBoundAccountPage?meta=3, the login page's phone
 * entry): the backend's code for a new number signs in a new account bound to it, and its
 * onboarding (LoginAccount's into_set_page) opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.ui.phone.sandbox"])
class PhoneSignInTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host.
     */
    private val host = AppHost()

    @After
    fun close() {
        // The host is closed before the backend it talks to is shut down.
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun theCodeSignsInANewAccountAndItsOnboardingOpens() {
        host.openLink("videoweb://phoneBoundAccountPage?meta=3")
        // The wait also requires a nonzero uid, so the guest's uid is recorded only after its
        // sign-in; otherwise the guest would be 0 and the check below would hold for any account.
        assertTrue(host.text().toString(), host.settleUntil { host.current is LinkPhoneNumberActivity && AccountManager.getUid() != 0L })
        val guest = AccountManager.getUid()
        host.type("Pub mine me loginphone phonenumberplace", "5012345")
        host.press("Cts btn login")
        assertTrue(host.text().toString(), host.settleUntil { host.current is VerificationCodeActivity })
        // The !! fails here if no backend was started, and the cast expects its server to be the
        // BackendServer stub.
        val binds = AccountBindMethods.state(AppStartHost.backend!!.server as BackendServer)
        // The code exists only once the number was submitted, so it is read after the code page is
        // up; !! fails if none was issued.
        host.type("", binds.code("971-5012345")!!)
        assertTrue(host.text().toString(), host.settleUntil { host.current is FillUserInfoActivity && "Profile select gender" in host.text() })
        val uid = AccountManager.getUid()
        // Signing in replaced the account: the new uid is not the guest's.
        assertTrue(uid != guest)
        assertEquals(listOf("971-5012345"), binds.bound(uid))
    }
}
