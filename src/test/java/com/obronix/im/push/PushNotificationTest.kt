package com.obronix.im.push

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.util.Base64
import androidx.core.app.NotificationCompat
import org.robolectric.RuntimeEnvironment
import com.google.firebase.messaging.RemoteMessage
import com.google.protobuf.CodedOutputStream
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.obronix.grpc.model.sysnotify.BizBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.MainActivity
import com.synomex.base.common.bean.MainPageType
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * Push: an FCM data message as the server sends it (its "notify" field, a
 * base64 GroupNotifyList holding one common push, biz 1003) handed to the app's messaging service
 * shows its notification with the push's title and text, once (the app's second start in this
 * sandbox: the names order the tests); tapping it opens the push's link. A new token handed to the
 * service (as FCM does) is registered with the backend over the long connection.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the account (uid, token) is process-wide within a sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.im.push"])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PushNotificationTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    private fun message(build: CodedOutputStream.() -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply { build(); flush() }
        return bytes.toByteArray()
    }

    @Test
    fun aChangedTokenIsRegisteredWithTheBackend() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        assertTrue("not started", host.settleUntil {
            host.current is MainActivity && backend.state().im.isOnline(AccountManager.getUid()) && GimManagerImpl.isConnected()
        })
        Robolectric.buildService(ObronixFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        assertTrue("token not registered", host.settleUntil { backend.state().im.pushToken(AccountManager.getUid()) == "fcm-token-1" })
    }

    @Test
    fun aDataMessageShowsItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        host.launch()
        assertTrue("not started", host.settleUntil { host.current is MainActivity })
        val service = Robolectric.buildService(ObronixFirebaseMessagingService::class.java).create().get()
        // PushMessage: push_type 1, title 2, content 3, link 4; MessageRecord: seq 1, timestamp_ms 2,
        // biz 3, classify 4, content 5; GroupNotifyList: notify_list 1.
        val push = message {
            writeString(2, "New episode out")
            writeString(3, "The Heiress Returns, episode 12")
            writeString(4, "videoweb://me")
        }
        val record = message {
            writeInt64(1, 1)
            writeInt64(2, System.currentTimeMillis())
            writeInt32(3, BizBinding.kCommonPush.value)
            writeString(4, "1")
            writeByteArray(5, push)
        }
        val list = message { writeByteArray(1, record) }
        val data = Bundle().apply {
            putString("google.message_id", "push-1")
            putString("notify", Base64.encodeToString(list, Base64.DEFAULT))
        }
        service.onMessageReceived(RemoteMessage(data))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun shown() = shadowOf(manager).allNotifications.firstOrNull {
            it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)?.toString() == "New episode out" &&
                it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString() == "The Heiress Returns, episode 12"
        }
        assertTrue("no notification: ${shadowOf(manager).allNotifications.map { it.extras }}", host.settleUntil { shown() != null })
        // The tap: the content intent (MainModuleImpl's) opens the shell with
        // the push's link, which selects the Me tab.
        val tap = shadowOf(shown()!!.contentIntent).savedIntent
        val shell = host.open(tap) as MainActivity
        assertTrue("link not opened: ${host.text()}", host.settleUntil { shell.mainUIViewModel.selectTab.value is MainPageType.Me })
        assertEquals(1, shadowOf(manager).allNotifications.count { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)?.toString() == "New episode out" })
    }
}
