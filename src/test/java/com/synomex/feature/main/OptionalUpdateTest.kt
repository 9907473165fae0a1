package com.synomex.feature.main

import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import com.synomex.util.AppUpdateState
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.ShellMethods

/**
 * The optional update: an update config that is not "forced" (need_update 0)
 * has the shell ask Play Core for its update info (MainUIViewModel's CheckUpdate,
 * MainActivityUiEventCollector) instead of showing the forced-update dialog; Play Core has no store
 * here and offers no update, and the shell goes on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the update state and the account are process-wide within a sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.util.optional"])
class OptionalUpdateTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun anOptionalUpdateAsksPlayCoreAndLeavesTheShellOpen() {
        ShellMethods.setConfig(AppStartHost.backend!!.server as BackendServer, "need_update", "0")
        host.launch()
        assertTrue("Play Core not asked", host.settleUntil { host.current is MainActivity && AppUpdateState.appUpdateManager != null })
        val shell = host.current as MainActivity
        host.waitFor(2000)
        assertNull("the forced dialog showed", shell.restrictedDialog)
        host.press("Fav tab")
        assertFalse(shell.isFinishing)
    }
}
