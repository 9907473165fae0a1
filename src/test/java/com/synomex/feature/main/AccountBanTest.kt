package com.synomex.feature.main

import com.obronix.grpc.model.user.UserStatusBinding
import com.obronix.im.im.restricted.RestrictedDialog
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.db.LoginHelper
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
 * The app from its start, signed in by the shell: once the backend says the account is banned, the
 * next user-info fetch (LoginHelper.fetchUserInfo) posts the ban and the shell shows the account
 * restriction dialog (AccountBannedRestrictJob).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the account (uid, token) stays process-wide from one test to the next in a
// sandbox, and the shell then skips its sign-in.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.im.im.restricted"])
class AccountBanTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun aBannedAccountSeesTheRestrictionDialog() {
        host.launch()
        assertTrue("no uid after the start", host.settleUntil { AccountManager.getUid() != 0L && host.current is MainActivity })
        // the shell the dialog opens on (the host keeps no singleTask: the job's own start of the
        // shell puts a second instance on top)
        val shell = host.current as MainActivity
        val backend = AppStartHost.backend!!.server as BackendServer
        ShellMethods.setUserStatus(backend, AccountManager.getUid(), UserStatusBinding.ST_BANNED_APP.value)
        LoginHelper.fetchUserInfo()
        assertTrue("no restriction dialog", host.settleUntil { shell.restrictedDialogPrimary?.isAdded == true && RestrictedDialog.isShowing })
    }
}
