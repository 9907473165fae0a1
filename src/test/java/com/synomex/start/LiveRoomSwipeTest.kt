package com.synomex.start

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.proto.TextMessage2
import com.google.protobuf.ByteString
import com.obronix.av.room.LiveListManager
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.HostMethods

/**
 * Swipe to the next room, from the launcher signed in before: in a room entered from the
 * chat-room square, a swipe up enters the next room of the square's list (the backend has the user
 * there and no longer in the first), a swipe down the previous one, on the same room screen; a swipe
 * that starts on the room's chat list stays with the list, in the same room.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveRoomChatTest has.
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.synomex.start.swipe"],
)
class LiveRoomSwipeTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    @Test
    fun aSwipeUpEntersTheNextRoomAndDownThePreviousOne() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        val next = HostMethods.hostRoom(backend, 10003L, "Morning coffee")
        host.press(host.app.getString(R.string.follow_tab))
        host.press(host.app.getString(R.string.social_square_view_model_2))
        assertTrue("chat rooms show ${host.text()}", host.settleUntil { "Late night talk" in host.text() && "Morning coffee" in host.text() })
        host.press("Late night talk")
        val me = AccountManager.getUid()
        // the room's screen shows the room (its join answer handled: the top bar's host), as a user sees it before swiping
        assertTrue(host.settleUntil { me in backend.state().im.roomMembers(20001) && "Mira Vale" in host.text() })
        val screen = host.current

        // over the seats, above the chat list, which fills the room from under the seats to the bottom bar
        // (a drag that starts on the list stays with the list): from 45 % of the screen's height to 5 %
        host.swipe("up", 0.25f)
        assertTrue("next room: ${host.text()}", host.settleUntil(30) {
            me in backend.state().im.roomMembers(next) && "Aiko Sato" in host.text()
        })
        assertTrue(host.current === screen && screen is CylaRaActivity && me !in backend.state().im.roomMembers(20001))

        host.settle(1000) // the pager comes to rest after the swipe up before the next swipe
        host.swipe("down")
        val back = host.settleUntil(30) { me in backend.state().im.roomMembers(20001) && "Mira Vale" in host.text() }
        // built after the wait: the screen, the current room and the list's page and rooms as they are then
        assertTrue("previous room: ${host.text()} room ${RoomManager.currentRoom?.getSession()?.roomId} " +
            "page ${LiveListManager.currentIndex} of ${LiveListManager.liveListFlow.value.map { it.roomId }}", back)
        assertTrue(host.current === screen && me !in backend.state().im.roomMembers(next))
    }

    @Test
    fun aSwipeUpThatStartsOnTheChatListStaysInTheRoom() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        val next = HostMethods.hostRoom(backend, 10003L, "Morning coffee")
        host.press(host.app.getString(R.string.follow_tab))
        host.press(host.app.getString(R.string.social_square_view_model_2))
        assertTrue("chat rooms show ${host.text()}", host.settleUntil { "Late night talk" in host.text() && "Morning coffee" in host.text() })
        host.press("Late night talk")
        val me = AccountManager.getUid()
        assertTrue(host.settleUntil { me in backend.state().im.roomMembers(20001) && "Mira Vale" in host.text() })
        backend.state().im.pushRoomMessage(20001, 10001, ImNotifyMsgType.TYPE_CHAT.code,
            TextMessage2.newBuilder().setTextBytes(ByteString.copyFromUtf8("hello all")).build().toByteArray())
        assertTrue("room shows ${host.text()}", host.settleUntil { "hello all" in host.text() })

        // the chat list (the innermost vertical scroll that holds the line): from its centre up by 60 % of the
        // screen's height, past the half page that would turn the pager, resting before the finger lifts; the list,
        // at its newest line, keeps the drag while the finger is down
        fun SemanticsNode.shows(line: String): Boolean =
            config.getOrNull(SemanticsProperties.Text).orEmpty().any { line in it.text } || children.any { it.shows(line) }
        val window = host.current.window.decorView
        val list = host.nodes(window).last { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.shows("hello all") }
        host.swipe("up", list.boundsInWindow.center.y / window.height - 0.3f, 0.6f, rest = true)
        assertFalse("next room: ${host.text()}", host.settleUntil(15) { me in backend.state().im.roomMembers(next) })
        assertTrue(me in backend.state().im.roomMembers(20001))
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
