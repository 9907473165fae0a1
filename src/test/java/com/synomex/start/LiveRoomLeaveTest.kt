package com.synomex.start

import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.feature.main.MainActivity
import com.synomex.feature.main.R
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
 * Leaving, from the launcher signed in before: back in the room opens its exit menu
 * (the room screen's back handler), whose "Exit room" leaves the room (the room manager lets it go,
 * the backend has the user out of the room) and the shell's Live tab shows again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveRoomChatTest has.
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.synomex.start.leave"],
)
class LiveRoomLeaveTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun shows(label: String) = host.settleUntil {
        host.screenshot(java.io.File.createTempFile("leave", ".png"))
        label in host.text()
    }

    @Test
    fun backLeavesTheRoomForTheTab() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", shows("Karaoke with Tomas"))
        host.press("Karaoke with Tomas")
        assertTrue(host.current is CylaRaActivity)
        assertTrue("joined: ${backend.state().im.roomMembers(20002)}", host.settleUntil { backend.state().im.roomMembers(20002).isNotEmpty() })

        host.back()
        assertTrue("exit menu: ${host.text()}", shows(host.app.getString(R.string.room_exit)))
        host.press(host.app.getString(R.string.room_exit))
        assertTrue("on ${host.current.javaClass.simpleName}: ${host.text()}", host.current is MainActivity && shows("Karaoke with Tomas"))
        assertTrue("left: ${RoomManager.currentRoom}, ${backend.state().im.roomMembers(20002)}",
            host.settleUntil { RoomManager.currentRoom == null && backend.state().im.roomMembers(20002).isEmpty() })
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
