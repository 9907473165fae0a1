package com.synomex.feature.push

import com.google.protobuf.CodedOutputStream
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.obronix.grpc.model.sysnotify.BizBinding
import com.synomex.base.common.bean.MainPageType
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.widget.zalvofen.helper.WorldMsgView
import com.synomex.feature.main.MainActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import java.io.ByteArrayOutputStream
import android.view.ViewGroup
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
 * The in-app banner: a reservation notice the server pushes over the long connection
 * (AppBizNotify 303, a RichTextNotify) while the shell is open slides in over it (WordMessageRegister's
 * WorldMsgView on the window); a press on it opens the notice's link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the banner collector and the account are process-wide within a sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.push"])
class WorldMessageTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun aReservationNoticeSlidesInOverTheShellAndOpensItsLink() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        val uid = AccountManager.getUid()
        assertTrue("the long connection", host.settleUntil {
            host.current is MainActivity && backend.state().im.isOnline(uid) && GimManagerImpl.isConnected()
        })
        // RichTextNotify: title 2, content 3, link 4
        val notice = ByteArrayOutputStream().also {
            CodedOutputStream.newInstance(it).apply {
                writeString(2, "Midnight Contract is out")
                writeString(3, "The series you reserved is on now")
                writeString(4, "videoweb://me")
                flush()
            }
        }.toByteArray()
        backend.state().im.pushSysNotify(uid, BizBinding.kAppBizNotify.value, "303", notice)

        val shell = host.current as MainActivity
        assertTrue("no banner: ${host.text()}", host.settleUntil { "Midnight Contract is out" in host.text() })
        assertTrue((shell.window.decorView as ViewGroup).let { d -> (0 until d.childCount).any { d.getChildAt(it) is WorldMsgView } })
        host.press("Midnight Contract is out")
        assertTrue("link not opened: ${host.text()}", host.settleUntil {
            // the router starts the shell with the link (a second instance on top: the host keeps no singleTask)
            (host.current as? MainActivity)?.mainUIViewModel?.selectTab?.value is MainPageType.Me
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
