package com.synomex.feature.main

import android.content.Intent
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.ShellMethods

/**
 * The backend's update config says "forced" (need_update 1): the shell that starts then shows the
 * forced-update dialog (MainUIViewModel's StrongUpdate, MainActivityUiEventCollector), which back
 * doesn't close; its update button opens the app's store page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.util"])
class ForcedUpdateTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun aForcedUpdateBlocksTheShellAndOpensTheStore() {
        ShellMethods.setConfig(AppStartHost.backend!!.server as BackendServer, "need_update", "1")
        host.launch()
        assertTrue(host.settleUntil { host.current is MainActivity })
        assertTrue("no forced-update dialog: ${host.text()}", host.settleUntil {
            (host.current as MainActivity).restrictedDialog?.isShowing == true
        })
        val shell = host.current as MainActivity
        host.back()
        assertTrue("back closed the forced update", shell.restrictedDialog?.isShowing == true)
        assertTrue(host.text().contains("Main activity ui event collector right text"))
        // the update button's action (a press would have the host open the store, which it has not)
        shell.restrictedDialog!!.let { it.rightBtnFunction(it) }
        val store = shadowOf(shell.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store?.action)
        assertEquals("market://details?id=${shell.packageName}", store?.dataString)
        assertFalse(shell.isFinishing)
    }
}
