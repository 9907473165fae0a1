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
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The IM session over the long connection (libmnet's stand-in and the stand-in server), from the
 * app's start on a device signed in before: it comes up, survives a network pause, carries a
 * message both ways and the server's pushes, logs out, and a token the server did not issue is
 * refused.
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

    @Before
    fun start() {
        host = AppHost()
        host.launch()
        backend = AppStartHost.backend!!.server as BackendServer
        uid = AccountManager.getUid()
        // the shell refreshes the account's token on each start, in its own time: the tests set the
        // account's token themselves only once that refresh has landed
        SignedIn.idleUntil {
            GimManagerImpl.isConnected() && online() && AccountManager.getAccessToken() != EarlierSignIn.keptAccessToken
        }
    }

    @After
    fun stop() {
        var done = false
        IMManager.logout { done = true }
        SignedIn.idleUntil { done || !online() }
        host.close()
    }

    @Test
    fun theSessionComesUpOnStartSurvivesAPauseAndLogsOut() {
        assertTrue(IMManager.imConnectedFlow.value)
        assertTrue("uid $uid online", online())

        host.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        SignedIn.idleUntil { !online() }
        assertFalse(online())
        host.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        SignedIn.idleUntil { online() }
        assertTrue(online())

        var loggedOut = false
        IMManager.logout { loggedOut = true }
        SignedIn.idleUntil { loggedOut }
        assertTrue(loggedOut)
        assertFalse(online())
        assertEquals("", GimManagerImpl.getCurrentUid())
    }

    @Test
    fun aSystemNotificationPushedByTheServerBecomesItsBusinessEvent() {
        // the app is in front; the process-wide lifecycle helper that says so may belong to an
        // earlier test's Application in this JVM
        AppFlags.isInForeground = true
        val event = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { EventBus.events.first { it === LiveBannedEvent } }
        // a control instruction (biz 1002), classify 4: the user is banned from voice rooms
        backend.state().im.pushSysNotify(uid, BizBinding.kCtrlInstruction.value, "4", ByteArray(0))
        SignedIn.idleUntil { event.isCompleted }
        assertTrue("LiveBannedEvent posted", event.isCompleted)
        SignedIn.idleUntil { backend.state().im.unackedNotifies(uid).isEmpty() }
        assertEquals(emptyList<Long>(), backend.state().im.unackedNotifies(uid))
    }

    @Test
    fun aPassThroughPushReachesTheListenersTheRoomsUse() {
        val got = CopyOnWriteArrayList<Int>()
        val listener: (Int, ByteArray) -> Unit = { cmd, _ -> got.add(cmd) }
        PushCallbackRegistry.listeners.add(listener)
        // a room message (262145) is in the pass-through range the rooms listen on
        backend.state().im.push(uid, 262145, ByteArray(0))
        SignedIn.idleUntil { got.isNotEmpty() }
        PushCallbackRegistry.listeners.remove(listener)
        // once per receive listener: each Application of this JVM set the SDK up again
        assertEquals(setOf(262145), got.toSet())
    }

    @Test
    fun aSentMessageIsAckedWithItsServerSeqAndTheRecipientFetchesItBack() {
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

        // the recipient signs in on this device and pulls what came while it was offline
        var loggedOut = false
        IMManager.logout { loggedOut = true }
        SignedIn.idleUntil { loggedOut }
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
        uid = peer.toLong()
    }

    @Test
    fun aTokenTheServerDidNotIssueIsRefusedAndTheAppSignsInAgainWithItsToken() {
        val token = AccountManager.getAccessToken()
        var loggedOut = false
        IMManager.logout { loggedOut = true }
        SignedIn.idleUntil { loggedOut }

        AccountManager.setAccessToken("not-issued")
        IMManager.login()
        SignedIn.idleUntil { backend.state().im.refusals().isNotEmpty() }
        assertEquals(listOf("$uid: token not issued"), backend.state().im.refusals().take(1))
        assertFalse(IMManager.imConnectedFlow.value)
        assertFalse(online())

        // the app drops the session and signs in again with the account's token
        AccountManager.setAccessToken(token)
        SignedIn.idleUntil { online() }
        assertTrue(online())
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
