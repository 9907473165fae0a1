/*
 * Drives the whole app under Robolectric through one host object that launches it, waits with
 * settleUntil until a condition holds, opens deep links, presses labelled nodes and takes
 * screenshots. Both tests first wait until a guest uid exists and the main screen shows, then open
 * the bind link and wait for the bind page's title. One checks the bind recorded by the backend;
 * the other checks a screenshot pixel. The teardown resets the provider account property, the host
 * and the backend, so each test starts from a fresh launch.
 */
package com.obronix.account

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.MainActivity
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
import java.io.File
import javax.imageio.ImageIO

/**
 * The second bind page (videoweb://boundAccountPage, the H5 task's link): its Google button binds the
 * provider's account (the libx.auth stand-in's) to the guest at the backend, the page closes, the
 * guest's onboarding opens (the backend's into_set_page) and the device stays the same user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.account.sandbox.bind"])
class BindAccountActivityTest {
    /**
     * JUnit 4 builds a new instance of the class for each test method, so each test gets its own
     * host.
     */
    private val host = AppHost()

    @After
    fun close() {
        System.clearProperty("auth.account")
        host.close()
        // The backend is closed after the host, so the app is no longer running when its backend
        // goes away.
        AppStartHost.closeBackend()
    }

    @Test
    fun googleBindsTheGuestAndThePageCloses() {
        host.launch()
        // A non-zero uid means the guest account exists; the uid is read only after this, so it is
        // the guest's.
        assertTrue(host.settleUntil { AccountManager.getUid() != 0L && host.current is MainActivity })
        val uid = AccountManager.getUid()
        host.openLink("videoweb://boundAccountPage")
        assertTrue(host.text().toString(), host.settleUntil { host.current is BindAccountActivity && "Bound account" in host.text() })
        // Set before the press, because the Google button's sign-in returns whatever account this
        // property holds at that moment.
        System.setProperty("auth.account", "mira@example.com")
        host.press("Account login title l2 3 google")
        // This only gets a handle on the bind state; bound(uid) is read after the onboarding
        // closes, when the bind has had time to reach the backend.
        val binds = AccountBindMethods.state(AppStartHost.backend!!.server as BackendServer)
        host.closeOnboarding()
        assertTrue(host.settleUntil { host.current is MainActivity })
        // The recorded entry joins the provider and the account with a dash, so the account set
        // above yields exactly one entry of that form.
        assertEquals(listOf("google-mira@example.com"), binds.bound(uid))
        // An unchanged uid shows that the provider account was attached to the guest and did not
        // sign in as a new user.
        assertEquals(uid, AccountManager.getUid())
    }

    @Test
    fun theTitleBarIsDrawnOverTheHeaderImage() {
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() != 0L && host.current is MainActivity })
        host.openLink("videoweb://boundAccountPage")
        assertTrue(host.text().toString(), host.settleUntil { host.current is BindAccountActivity && "Bound account" in host.text() })
        // The screenshot goes to a temporary file that is deleted when the JVM exits.
        val png = File.createTempFile("bind", ".png").apply { deleteOnExit() }
        host.screenshot(png)
        // The first node whose content description contains "back" is taken, and the centre of its
        // window bounds is the pixel that gets sampled.
        val back = host.nodes(host.current.window.decorView)
            .first { "back" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInWindow.center
        // the back icon's placeholder is #A332CC, the header image's #3269CC
        val pixel = ImageIO.read(png).getRGB(back.x.toInt(), back.y.toInt())
        // Shifting right by 16 and masking with 0xFF keeps the red byte of the ARGB pixel. For
        // 0xFFA332CC that gives 0xA3, which passes; for 0xFF3269CC it gives 0x32, which fails.
        assertTrue(Integer.toHexString(pixel), (pixel shr 16 and 0xFF) > 0x80)
    }
}
