package com.synomex.feature.user

import com.synomex.feature.main.MainActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The bind-accounts link (videoweb://bindAccount): the shell hands it to UserBindSchemeHandler, which
 * opens the bind page for the Me page's type (phone number, verify code, claim, Google); back closes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class UserBindLinkTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun theLinkOpensTheBindPage() {
        host.openLink("videoweb://bindAccount")
        assertTrue(host.text().toString(), host.settleUntil { host.current is UserBindAccountsActivity && "Link account" in host.text() })
        val rows = host.text()
        assertTrue(rows.toString(), rows.containsAll(listOf("+86", "Phone number", "Get verify code", "Text claim", "google")))
        host.back()
        assertTrue(host.text().toString(), host.settleUntil { host.current is MainActivity })
    }
}
