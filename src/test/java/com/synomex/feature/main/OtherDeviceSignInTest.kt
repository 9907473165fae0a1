package com.synomex.feature.main

import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.db.LoginHelper
import com.synomex.feature.dialog.other_device.OtherDeviceDialog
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
import stubs.backend.BackendServer
import stubs.backend.ShellMethods

/**
 * The app from its start, signed in by the shell: the account then signs in on another device, the
 * backend answers this device's next call with ALREADY_EXISTS, the shell shows the notice, and its
 * button signs this device out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the account (uid, token) is process-wide within a sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.dialog.other_device"])
class OtherDeviceSignInTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun anotherDevicesSignInSignsThisOneOut() {
        host.launch()
        assertTrue("no uid after the start", host.settleUntil { AccountManager.getUid() != 0L && host.current is MainActivity })
        val shell = host.current as MainActivity
        ShellMethods.signInOnOtherDevice(AppStartHost.backend!!.server as BackendServer, AccountManager.getUid())
        LoginHelper.fetchUserInfo()
        assertTrue("no notice: ${host.text()}", host.settleUntil { host.text().any { it.contains("signed in on another device") } })
        host.press("Dialog iknow")
        assertTrue("not signed out", host.settleUntil {
            !AccountManager.isLoggedIn() && shell.supportFragmentManager.fragments.none { it is OtherDeviceDialog }
        })
    }
}
