package com.synomex.feature.main

import com.synomex.base.common.bean.MainPageType
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.ShellMethods

/**
 * The app from its start with two launch pop-ups at the backend (shell-seed.json): after the shell's
 * sign-in the schedule shows the first over the Video square; closing it (back) shows the second,
 * whose button opens its link (videoweb://me: the Me tab) and closes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the account (uid, token) is process-wide within a sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.vm"])
class LaunchPopUpTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun launchPopUpsShowInTurnAndTheButtonOpensItsLink() {
        ShellMethods.launchPopUps(AppStartHost.backend!!.server as BackendServer, Path.of("stubs/backend/shell-seed.json"))
        host.launch()
        assertTrue("no first pop-up: ${host.text()}", host.settleUntil { "Watch the new series" in host.text() })
        host.back()
        assertTrue("no second pop-up: ${host.text()}", host.settleUntil {
            "Do today's tasks" in host.text() && "Watch the new series" !in host.text()
        })
        host.press("Do today's tasks")
        val shell = host.current as MainActivity
        assertTrue("link not opened: ${host.text()}", host.settleUntil {
            shell.mainUIViewModel.selectTab.value is MainPageType.Me && "Do today's tasks" !in host.text()
        })
    }
}
