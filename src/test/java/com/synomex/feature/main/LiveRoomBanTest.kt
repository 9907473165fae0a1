package com.synomex.feature.main

import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.obronix.grpc.model.sysnotify.BizBinding
import com.obronix.im.im.restricted.RestrictedDialog
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * The live-room ban: the server's control instruction 6 over the long connection (an
 * operator's ban of the user's room rights; a test's own call) reaches the shell, which shows the
 * room restriction dialog (MainActivityEvents' handleLiveBannedEvent).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the account (uid, token) is process-wide within a sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.roomban"])
class LiveRoomBanTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun aRoomBanShowsTheRoomRestrictionDialog() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        val uid = AccountManager.getUid()
        assertTrue("the long connection", host.settleUntil {
            host.current is MainActivity && backend.state().im.isOnline(uid) && GimManagerImpl.isConnected()
        })
        val shell = host.current as MainActivity
        backend.state().im.pushSysNotify(uid, BizBinding.kCtrlInstruction.value, "6", ByteArray(0))
        assertTrue("no room restriction dialog: ${host.text()}", host.settleUntil {
            shell.restrictedDialogSecondary?.isAdded == true && RestrictedDialog.isShowing
        })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun signedInBefore() {
            System.setProperty("start.signedIn", "true")
        }

        @AfterClass
        @JvmStatic
        fun noMore() {
            System.clearProperty("start.signedIn")
        }
    }
}
