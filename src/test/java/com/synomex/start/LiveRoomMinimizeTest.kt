package com.synomex.start

import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.service.CylaRaForegroundService
import com.petterp.floatingx.FloatingX
import com.synomex.feature.main.MainActivity
import com.synomex.feature.main.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * Minimize, from the launcher signed in before, in an audio room: the exit menu's "Room
 * minimize" keeps the room (the backend still has the user in it) in its float over the shell and
 * starts the room's foreground service; a tap on the float returns to the room; leaving it stops the
 * service.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveRoomChatTest has.
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.synomex.start.minimize"],
)
class LiveRoomMinimizeTest {
    private val host = AppHost()
    private val service = CylaRaForegroundService::class.java.name

    @After
    fun tearDown() {
        host.close()
        FloatingX.uninstallAll()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    @Test
    fun minimizeKeepsTheRoomInItsFloat() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        host.press(host.app.getString(R.string.follow_tab))
        host.press(host.app.getString(R.string.social_square_view_model_2))
        assertTrue("chat rooms show ${host.text()}", host.settleUntil { "Late night talk" in host.text() })
        host.press("Late night talk")
        assertTrue(host.settleUntil { backend.state().im.roomMembers(20001).isNotEmpty() })
        val room = RoomManager.currentRoom

        host.back()
        assertTrue("exit menu: ${host.text()}", host.settleUntil { host.app.getString(R.string.room_minimize) in host.text() })
        host.press(host.app.getString(R.string.room_minimize))
        assertTrue("on ${host.current.javaClass.simpleName}", host.settleUntil { host.current is MainActivity })
        assertTrue("the room's service started", generateSequence { shadowOf(host.app).nextStartedService }.any { it.component?.className == service })
        assertTrue("the float", host.settleUntil { FloatingX.isInstalled("CylaRaFloat") && FloatingX.control("CylaRaFloat").isShown })
        assertTrue(room === RoomManager.currentRoom && backend.state().im.roomMembers(20001).isNotEmpty())

        // the float sits 104 dp short of the right edge, 530 dp down (CylaRaFloatLifecycleCallbacks); 85 dp wide
        host.tap(375f - 104f + 40f, 530f + 50f)
        assertTrue("back in the room: ${host.current.javaClass.simpleName}", host.settleUntil { host.current is CylaRaActivity && "Mira Vale" in host.text() })
        assertTrue(room === RoomManager.currentRoom && !FloatingX.isInstalled("CylaRaFloat"))

        host.back()
        host.press(host.app.getString(R.string.room_exit))
        assertTrue(host.settleUntil { RoomManager.currentRoom == null })
        assertTrue("the room's service stopped", generateSequence { shadowOf(host.app).nextStoppedService }.any { it.component?.className == service })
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
