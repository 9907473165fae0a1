package com.obronix.account

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.MainActivity
import com.synomex.feature.profile.fill.FillUserInfoActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.AccountBindMethods
import stubs.backend.BackendServer

/**
 * The login page (videoweb://loginPage): the Google button signs in at the backend with the
 * provider's account (the libx.auth stand-in's, `auth.account`), the page closes, the new account's
 * onboarding shows (the gender page, its back arrow the avatar page, whose toolbar action closes it)
 * and the Me page shows the signed-in account; a closed provider sign-in shows the app's toast and
 * keeps the guest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class LoginInActivityTest {
    private val host = AppHost()

    @After
    fun close() {
        System.clearProperty("auth.account")
        host.close()
        AppStartHost.closeBackend()
    }

    private fun openLoginPage(): Long {
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() != 0L && host.current is MainActivity })
        host.openLink("videoweb://loginPage")
        assertTrue(host.text().toString(), host.settleUntil { host.current is LoginInActivity && "Youtube skin terminal jur" in host.text() })
        return AccountManager.getUid()
    }

    @Test
    fun aClosedSignInKeepsTheGuestThenGoogleSignsIn() {
        val guest = openLoginPage()
        System.setProperty("auth.account", "")
        host.press("Youtube skin terminal jur")
        host.settle()
        assertEquals("google sign-in closed", ShadowToast.getTextOfLatestToast())
        assertTrue(host.current is LoginInActivity)
        assertEquals(guest, AccountManager.getUid())

        System.setProperty("auth.account", "mira@example.com")
        host.press("Youtube skin terminal jur")
        assertTrue(host.text().toString(), host.settleUntil { host.current is FillUserInfoActivity && "Profile select gender" in host.text() })
        host.press("back")
        assertTrue(host.text().toString(), host.settleUntil { "Fill avatar title" in host.text() && "Profile select gender" !in host.text() })
        host.press("Fill profile toolbar")
        assertTrue(host.settleUntil { host.current is MainActivity && AccountManager.getUid() !in listOf(0L, guest) })
        val uid = AccountManager.getUid()
        val binds = AccountBindMethods.state(AppStartHost.backend!!.server as BackendServer)
        assertEquals(listOf("google-mira@example.com"), binds.bound(uid))
        host.press("Drm personal me")
        assertTrue(host.text().toString(), host.settleUntil { "Guest$uid" in host.text() })
    }

    /** The toolbar is drawn over the header image: its back arrow shows its own colour there. */
    @Test
    fun theToolbarShowsOverTheHeaderImage() {
        openLoginPage()
        val shot = File.createTempFile("login", ".png").apply { deleteOnExit() }
        host.screenshot(shot)
        val back = host.nodes(host.current.window.decorView)
            .first { "back" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInWindow.center
        // drawable/back's fill, not drawable/img_login_bg's
        val pixel = ImageIO.read(shot).getRGB(back.x.toInt(), back.y.toInt())
        assertEquals(Integer.toHexString(0xFF67CC32.toInt()), Integer.toHexString(pixel))
    }
}
