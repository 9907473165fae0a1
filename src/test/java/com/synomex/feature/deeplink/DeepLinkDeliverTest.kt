package com.synomex.feature.deeplink

import com.synomex.base.common.bean.MainPageType
import com.synomex.base.db.mkv.AccountManager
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
 * The app from its start: the shell signs the device in on its own (SignInNowHandler), and an
 * outside videoweb:// link reaches DeepLinkDeliverActivity, whose dispatch hands it to the shell and
 * the router opens the link's screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the account (uid, token) stays process-wide from one test to the next in a
// sandbox, and the shell then skips its sign-in.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.deeplink"])
class DeepLinkDeliverTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun theShellSignsInOnItsOwn() {
        host.launch()
        assertTrue("no uid after the start", host.settleUntil { AccountManager.getUid() != 0L })
    }

    @Test
    fun aMeLinkOpensTheShellOnTheMeTab() {
        host.openLink("videoweb://me")
        // the shell the router's handler starts (MainActivity.start(tab 4)) is the one on top
        fun tab() = (host.current as? MainActivity)?.mainUIViewModel?.selectTab?.value
        assertTrue("on top: ${host.current}, tab ${tab()}", host.settleUntil { tab() is MainPageType.Me })
    }
}
