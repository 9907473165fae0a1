package com.synomex.start

import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.feature.main.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Enter, as a user does it from the launcher: a tap on the Live tab's card opens the room
 * screen on that room, whose top bar shows the room's title and host.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one): the app's process-wide state (its IO scope,
// IM set-up, room manager) stays from one start to the next in a shared sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.start.liveroom"])
class LiveRoomEnterTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    /** Lets the screen draw and settle (the backend answering on its threads) until it shows [label], 10 s at most. */
    private fun showsWithin(label: String): Boolean = host.settleUntil {
        host.screenshot(java.io.File.createTempFile("live", ".png")) // draws the screen, as the start command does
        label in host.text()
    }

    @Test
    fun aCardOpensTheRoomOnItsTitle() {
        host.launch()
        host.screenshot(java.io.File.createTempFile("live", ".png")) // the first frame, as the start command draws it
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab (${host.current.javaClass.simpleName}, tab ${(host.current as? com.synomex.feature.main.MainActivity)?.mainUIViewModel?.selectTab?.value}) shows ${host.text()}", showsWithin("Karaoke with Tomas"))

        host.press("Karaoke with Tomas")
        assertTrue(host.current is CylaRaActivity)
        assertTrue("room shows ${host.text()}", showsWithin("Tomas Reyes"))
        // the top bar: the host's pill first, then the viewers' avatars and count, the end icon last
        assertTrue("host in the top bar: ${host.text()}", host.settleUntil { host.roomTopBar().size >= 5 })
    }
}
