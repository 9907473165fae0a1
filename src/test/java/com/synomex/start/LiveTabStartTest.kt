package com.synomex.start

import com.obronix.av.room.RoomManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.MainActivity
import com.synomex.feature.main.R
import libx.stat.android.event.LibxStatEventService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Browse, as a user does it from the launcher: the Live tab ("Follow tab" on the bar)
 * lists the backend's video room under its first tag (its title and host on the card).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one): the app's process-wide state (its IO scope,
// IM set-up, room manager) stays from one start to the next in a shared sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.start.livetab"])
class LiveTabStartTest {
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
    fun theLiveTabListsTheBackendsRoom() {
        host.launch()
        host.screenshot(java.io.File.createTempFile("live", ".png")) // the first frame, as the start command draws it
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab (${host.current.javaClass.simpleName}, tab ${(host.current as? com.synomex.feature.main.MainActivity)?.mainUIViewModel?.selectTab?.value}) shows ${host.text()}", showsWithin("Karaoke with Tomas"))
        assertTrue("host on the card: ${host.text()}", "Tomas Reyes" in host.text())
    }

    /** A new user's free-gift pop-up, which the backend answers when the Live tab first comes up, is reported as shown. */
    @Test
    fun theLiveTabReportsTheFreeGiftPopUpItShows() {
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() != 0L && host.current is MainActivity })
        val before = LibxStatEventService.sent.size
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("reported: ${LibxStatEventService.sent.drop(before)}", host.settleUntil {
            LibxStatEventService.sent.drop(before).any { it.first == "click_piece" && it.second["piece_name"] == "one_gift_friendly_window" }
        })
    }
}
