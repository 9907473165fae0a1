package com.obronix.im.im

import android.content.Intent
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.im.SendCallback
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.obronix.grpc.model.sysnotify.BizBinding
import com.obronix.grpc.tcp.PushCallbackRegistry
import com.synomex.base.app.AppFlags
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.common.eventbus.LiveBannedEvent
import com.synomex.common.eventbus.EventBus
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.EarlierSignIn
import com.synomex.start.SignedIn
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The IM session over the long connection (libmnet's stand-in and the stand-in server), from the
 * app's start on a device signed in before: it comes up, carries the server's pushes and a message
 * both ways, survives a network pause, refuses a token the server did not issue, and logs out.
 */
// A sandbox of its own: the app's process-wide set-up (the IM SDK, the lifecycle helper, the account)
// stays from one start to the next in a sandbox, and later tests would start from this one's.
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [com.synomex.start.StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend"],
)
class ImSessionTest {
    private lateinit var host: AppHost
    private lateinit var backend: BackendServer
    private var uid = 0L

    private fun online() = backend.state().im.isOnline(uid)

    /** Signed in on both ends: the server has the session and the app has had its answer. */
    private fun up() = online() && GimManagerImpl.isConnected()

    // One start for the whole session: the IM SDK, the long connection's receivers and its listeners are
    // process-wide, and a second Application in this sandbox would find the first one's still set up.
    @Test
    fun theSessionCarriesPushesAndMessagesSurvivesAPauseRefusesATokenNotIssuedAndLogsOut() {
        host = AppHost()
        host.launch()
        backend = AppStartHost.backend!!.server as BackendServer
        uid = AccountManager.getUid()
        // the shell refreshes the account's token on each start, in its own time: the test sets the
        // account's token itself only once that refresh has landed
        SignedIn.idleUntil {
            up() && AccountManager.getAccessToken() != EarlierSignIn.keptAccessToken
        }
        assertTrue(IMManager.imConnectedFlow.value)
        assertTrue("uid $uid online", online())

        // a control instruction (biz 1002), classify 4: the user is banned from voice rooms; the app is in
        // front (the process-wide lifecycle helper that says so may belong to another test's Application)
        AppFlags.isInForeground = true
        val event = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { EventBus.events.first { it === LiveBannedEvent } }
        backend.state().im.pushSysNotify(uid, BizBinding.kCtrlInstruction.value, "4", ByteArray(0))
        SignedIn.idleUntil { event.isCompleted && backend.state().im.unackedNotifies(uid).isEmpty() }
        assertTrue("LiveBannedEvent posted", event.isCompleted)
        assertEquals(emptyList<Long>(), backend.state().im.unackedNotifies(uid))

        // a room message (262145) is in the pass-through range the rooms listen on
        val got = CopyOnWriteArrayList<Int>()
        val listener: (Int, ByteArray) -> Unit = { cmd, _ -> got.add(cmd) }
        PushCallbackRegistry.listeners.add(listener)
        backend.state().im.push(uid, 262145, ByteArray(0))
        SignedIn.idleUntil { got.isNotEmpty() }
        PushCallbackRegistry.listeners.remove(listener)
        assertEquals(setOf(262145), got.toSet())

        // a sent message is acked with the server's seq
        val (peer, peerToken) = backend.state().signInDevice("peer-device")
        var sent: GimMessage? = null
        GlobalScope.launch {
            val message = GimMessageManagerImpl.createTextMessage(
                "hello", peer, uid.toString(), TalkType.Talk_C2C, "hello", null, null, true, true
            )!!
            GimMessageManagerImpl.sendMessage(message, false, object : SendCallback {
                override fun onSuccess(msg: GimMessage) {
                    sent = msg
                }

                override fun onError(errCode: Int, desc: String?) {}
            })
        }
        SignedIn.idleUntil { sent != null }
        val stored = backend.state().im.messages(uid, peer.toLong())
        assertEquals(1, stored.size)
        assertEquals(stored[0].seq, sent!!.chatSeq)

        // the screen goes off (offline) and on again (back online)
        host.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        SignedIn.idleUntil { !online() }
        assertFalse(online())
        host.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        SignedIn.idleUntil { up() }
        assertTrue(online())

        // a token the server did not issue is refused; the app drops the session and signs in again
        // with the account's token
        val token = AccountManager.getAccessToken()
        logout()
        AccountManager.setAccessToken("not-issued")
        IMManager.login()
        SignedIn.idleUntil { backend.state().im.refusals().isNotEmpty() && !IMManager.imConnectedFlow.value }
        assertEquals(listOf("$uid: token not issued"), backend.state().im.refusals().take(1))
        assertFalse(IMManager.imConnectedFlow.value)
        assertFalse(online())
        AccountManager.setAccessToken(token)
        SignedIn.idleUntil { up() }
        assertTrue(online())

        // the recipient signs in on this device and pulls what came while it was offline
        logout()
        AccountManager.setUid(peer.toLong())
        AccountManager.setAccessToken(peerToken)
        IMManager.login(peer)
        var fetched = emptyList<GimMessage>()
        SignedIn.idleUntil {
            fetched = runBlocking(Dispatchers.IO) { GimMessageManagerImpl.fetchHistory(20, 0, uid.toString()) }
            fetched.isNotEmpty()
        }
        assertEquals(listOf(stored[0].seq), fetched.map { it.chatSeq })
        SignedIn.idleUntil { backend.state().im.deliveredSeq(peer.toLong(), uid) == stored[0].seq }
        assertEquals(stored[0].seq, backend.state().im.deliveredSeq(peer.toLong(), uid))

        // and logs out
        uid = peer.toLong()
        logout()
        assertFalse(online())
        assertEquals("", GimManagerImpl.getCurrentUid())
        host.close()
    }

    private fun logout() {
        var loggedOut = false
        IMManager.logout { loggedOut = true }
        SignedIn.idleUntil { loggedOut }
        assertTrue(loggedOut)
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
