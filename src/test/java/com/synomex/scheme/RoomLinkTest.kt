package com.synomex.scheme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * A room link from outside (videoweb://RoomDetail?uid=HOST) goes through the shell to the router's
 * DetailRoomSchemeHandler, which asks the backend for the room that host has (PushRecRoom) and enters it.
 * The test stops at the room screen's intent (the room screen itself is the room's part, and its endless
 * loading animation would keep the host's settle busy).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.scheme"])
class RoomLinkTest {
    private val host = AppHost()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @After
    fun close() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
        AppStartHost.closeBackend()
    }

    @Test
    fun aRoomLinkEntersTheHostsRoom() {
        var next: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse("videoweb://RoomDetail?uid=10002")).setPackage(host.app.packageName)
        val end = System.currentTimeMillis() + 20_000
        // the activities the link starts come up in turn (DeepLinkDeliverActivity, the shell) until the room's is asked for
        while (System.currentTimeMillis() < end) {
            if (next != null) {
                if (next.component?.className == CylaRaActivity::class.java.name) break
                next.component = next.component ?: next.resolveActivity(host.app.packageManager)
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                opened += Robolectric.buildActivity(type, next).setup()
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            next = shadowOf(host.app).nextStartedActivity
        }
        assertEquals(CylaRaActivity::class.java.name, next?.component?.className)
        assertEquals(20002L, next?.getParcelableExtra<RoomProfileBinding>("room_info")?.roomId)
    }
}
