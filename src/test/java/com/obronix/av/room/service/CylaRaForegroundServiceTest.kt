/*
 * Builds the room foreground service with Robolectric against whatever room RoomManager holds as
 * current, and reads what the service posts. joinedRoom starts a live in a hidden room (id 7, live
 * session 5) and makes it current before the service is created, because the service reads the
 * current room on create. With no room set, the service still goes to the foreground before
 * stopping itself. roomNotification polls notification id 1 until it carries a content intent,
 * whose extras are then checked against the room.
 */
package com.obronix.av.room.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.obronix.av.room.AVRoom
import com.obronix.av.room.RoomExtra
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The room's background service: it goes to the foreground at once and then posts the room's
 * notification, which leads back into the room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CylaRaForegroundServiceTest {

    /**
     * A getter, so each read wraps the application's current NotificationManager in its shadow.
     */
    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() = AppSetup.ifNoAppOfItsOwn()

    @After
    fun tearDown() {
        // Releases and clears the room a test made current, so the next test's service does not
        // find it.
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun joinedRoom(hostUid: Long): AVRoom {
        val room = AVRoom(
            hidden = true,
            roomSession = RoomSessionEntity(roomId = 7L, anchorUid = hostUid, liveSessionId = 5L),
            roomExtra = RoomExtra(hostUid = hostUid, roomId = 7L, roomTitle = "Evening")
        )
        room.startLive()
        RoomManager.currentRoom = room
        return room
    }

    /** The notification with id 1 once it leads somewhere (the foreground one posted first does not). */
    private fun roomNotification(): Notification? {
        // Up to 100 tries, 20 ms apart, for about 2 seconds at most, idling the main looper before
        // each look; returns null if no notification with a content intent appears.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            notifications.getNotification(1)?.takeIf { it.contentIntent != null }?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun aListenerInARoomGetsTheRoomsNotificationThatOpensTheRoomAgain() {
        // A host uid of the signed-in uid plus 9 makes the device's user a listener, not the host,
        // of this room.
        joinedRoom(hostUid = AccountManager.getUid() + 9L)

        val service = Robolectric.buildService(CylaRaForegroundService::class.java).create().get()

        // The service is already in the foreground when create returns, before the room
        // notification is posted.
        assertNotNull(shadowOf(service).lastForegroundNotification)
        val notification = roomNotification()
        assertNotNull(notification)
        val intent = shadowOf(notification!!.contentIntent).savedIntent
        assertEquals(CylaRaActivity::class.java.name, intent.component?.className)
        // The extras carry the host uid, room id 7 and live session 5 from joinedRoom, and the
        // enter source marks a live streaming message.
        val info = intent.getParcelableExtra<RoomProfileBinding>("room_info")!!
        assertEquals(AccountManager.getUid() + 9L, info.hostUid)
        assertEquals(7L, info.roomId)
        assertEquals(5L, info.liveSessionId)
        assertEquals(LiveChatroomEnterSource.LiveStreamingMessage, intent.getParcelableExtra("source"))
        assertFalse(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun theHostsNotificationNamesTheRoomAndOpensIt() {
        // With the signed-in uid as host, the notification title is room_notification_text
        // formatted with the room title "Evening".
        joinedRoom(hostUid = AccountManager.getUid())

        val service = Robolectric.buildService(CylaRaForegroundService::class.java).create().get()

        val notification = roomNotification()
        assertNotNull(notification)
        assertEquals(
            service.getString(com.obronix.av.R.string.room_notification_text, "Evening"),
            notification!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        )
        val info = shadowOf(notification.contentIntent).savedIntent.getParcelableExtra<RoomProfileBinding>("room_info")!!
        assertEquals(AccountManager.getUid(), info.hostUid)
        assertFalse(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun withNoRoomTheServiceStopsItselfAfterGoingToTheForeground() {
        // With no current room, the service still calls startForeground and then stops itself, and
        // it never posts a notification with a content intent.
        RoomManager.currentRoom = null
        val service = Robolectric.buildService(CylaRaForegroundService::class.java).create().get()

        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(roomNotification())
    }
}
