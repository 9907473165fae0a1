package com.synomex.start

import android.Manifest
import com.obronix.av.room.RoomManager
import com.synomex.base.db.mkv.AccountManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.zego.AvRoomStreamService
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
 * Seats, from the launcher signed in before: in the chat-room square's audio room the user
 * takes a free seat, closes and opens its mic with the seat holder's bar (the engine's mic) and leaves
 * the seat; each seat change shows once the backend's push (type 2002, over the long connection) came back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveRoomChatTest has.
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.synomex.start.seat"],
)
class LiveRoomSeatTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    /** Draws the screen (as the start command does) until [done] holds for its text. */
    private fun shows(done: (List<String>) -> Boolean) = host.settleUntil {
        host.screenshot(java.io.File.createTempFile("seat", ".png"))
        done(host.text())
    }

    /** The engine (stand-in) pushes the user's stream. */
    private fun pushed() = AvRoomStreamService.fetchZegoLiveRoom().publishingStream != null

    @Test
    fun aFreeSeatIsTakenMutedAndLeft() {
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        host.press(host.app.getString(R.string.follow_tab))
        host.press(host.app.getString(R.string.social_square_view_model_2))
        assertTrue("chat rooms show ${host.text()}", shows { "Late night talk" in it })
        host.press("Late night talk")
        assertTrue(host.current is CylaRaActivity)
        assertTrue("joined: ${backend.state().im.roomMembers(20001)}", host.settleUntil { backend.state().im.roomMembers(20001).isNotEmpty() })
        // an empty seat shows its number (seats 0 to 8), a taken one its user's nickname (the chat list's
        // entering row shows the nickname too, so a seat is told by its number)
        val me = "Guest${AccountManager.getUid()}"
        assertTrue("nine free seats: ${host.text()}", shows { t -> (0..8).all { "$it" in t } })

        host.press("3")
        assertTrue("seated: ${host.text()}", shows { me in it && "3" !in it })
        assertTrue("the seat's stream is pushed", host.settleUntil { pushed() })

        // the seat holder's bar: chat, sticker, mic, voice, message, gift, more; the mic icon closes and opens the engine's mic
        val micOn = AvRoomStreamService.isMicEnabled()
        host.tap(host.bottomBar()[2])
        assertTrue("the mic switched", host.settleUntil { AvRoomStreamService.isMicEnabled() == !micOn })
        host.tap(host.bottomBar()[2])
        assertTrue("the mic switched back", host.settleUntil { AvRoomStreamService.isMicEnabled() == micOn })

        // one's own seat, tapped, is left
        host.press(me)
        assertTrue("left: ${host.text()}", shows { t -> (0..8).all { "$it" in t } })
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
