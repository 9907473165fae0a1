package com.synomex.start

import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.feature.main.R
import app.proto.TextMessage2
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
 * Chat in a room, from the launcher on a device signed in before: in the Live tab's room
 * the user types a line and sends it with the keyboard's Send; it shows in the room's chat list
 * after the long connection's server answered (cmd 200729), and another user's line that the
 * server pushes shows too; the sent line's row (ChatMsgItem) carries the user's own nickname over the line.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as ImSessionTest has: the app's process-wide IM
// set-up stays from one start to the next in a sandbox.
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.synomex.start.chat"],
)
class LiveRoomChatTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    /** Draws the screen (as the start command does: views that Compose hosts get their text) until it shows [label]. */
    private fun shows(label: String) = host.settleUntil {
        host.screenshot(java.io.File.createTempFile("chat", ".png"))
        label in host.text()
    }

    @Test
    fun aSentLineAndAPushedLineShowInTheRoomsChat() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab (${host.current.javaClass.simpleName}, tab ${(host.current as? com.synomex.feature.main.MainActivity)?.mainUIViewModel?.selectTab?.value}) shows ${host.text()}", shows("Karaoke with Tomas"))
        host.press("Karaoke with Tomas")
        assertTrue(host.current is CylaRaActivity)
        assertTrue("joined: ${backend.state().im.roomMembers(20002)}", host.settleUntil { backend.state().im.roomMembers(20002).isNotEmpty() })

        host.press(host.app.getString(com.synomex.R.string.live_room_action_bars_say_hi_text)) // the live bar's input pill
        host.type(host.app.getString(R.string.audio_live_screen_input_hint), "hello room")
        host.enter()
        val nickname = com.synomex.base.db.mkv.AccountManager.getUserInfoMkv().userInfo.nickname
        assertTrue("own nickname '$nickname', room shows ${host.text()}", nickname.isNotEmpty() && shows("hello room") && shows(nickname))
        assertTrue(backend.state().im.roomHistory(20002).isNotEmpty())

        backend.state().im.pushRoomMessage(20002, 10001, ImNotifyMsgType.TYPE_CHAT.code, TextMessage2.newBuilder().setTextBytes(com.google.protobuf.ByteString.copyFromUtf8("welcome in")).build().toByteArray())
        assertTrue("room shows ${host.text()}", shows("welcome in"))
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
