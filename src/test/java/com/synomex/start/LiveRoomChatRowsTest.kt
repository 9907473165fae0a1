package com.synomex.start

import app.proto.TextMessage2
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.feature.main.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * The room's chat list (RoomMessageList) shows each kind of room message in its row: another user's gift send
 * (the gift row, RenderGiftMessage), another user entering (the entrance row, UserMessageItem); a user the
 * viewer blocks has their lines left out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveRoomChatTest has.
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.synomex.start.chatrows"],
)
class LiveRoomChatRowsTest {
    private val host = AppHost()
    private val backend get() = AppStartHost.backend!!.server as BackendServer

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun inTheRoom(): CylaRaActivity {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        assertTrue("joined: ${backend.state().im.roomMembers(20002)}", host.settleUntil { backend.state().im.roomMembers(20002).isNotEmpty() })
        return host.current as CylaRaActivity
    }

    private fun line(from: Long, text: String) = backend.state().im.pushRoomMessage(
        20002, from, ImNotifyMsgType.TYPE_CHAT.code, TextMessage2.newBuilder().setTextBytes(com.google.protobuf.ByteString.copyFromUtf8(text)).build().toByteArray()
    )

    @Test
    fun anotherUsersGiftShowsItsGiftRow() {
        inTheRoom()
        backend.gifts().pushSend(10001, 20002, 101, 1)
        // the gift row: the sender over the send's line (the gift template's text, the receiver, the cover, the count)
        assertTrue("gift row: ${host.text()}", host.settleUntil {
            val text = host.text()
            "Mira Vale" in text && text.any { "send gift" in it || "gift broadcast" in it || "multi receiver" in it }
        })
    }

    @Test
    fun aUserEnteringShowsTheEntranceRow() {
        inTheRoom()
        val notice = host.app.getString(com.synomex.R.string.notice_room, "[USER]").substringBefore("[USER]")
        assertFalse(host.text().any { it.startsWith(notice) })
        backend.gifts().enterRoom(10001, 20002)
        assertTrue("entrance row: ${host.text()}", host.settleUntil { "Mira Vale" in host.text() && host.text().any { it.startsWith(notice) } })
    }

    @Test
    fun aBlockedUsersLinesAreLeftOut() {
        val room = inTheRoom()
        line(10001, "before the block")
        assertTrue("room shows ${host.text()}", host.settleUntil { "before the block" in host.text() })

        // the user's card's block (UserInfoMiniCardListener): the relation's block at the backend
        room.userViewModel.blockUser(10001)
        assertTrue("the blocked user's line leaves: ${host.text()}", host.settleUntil { "before the block" !in host.text() })
        line(10001, "after the block")
        line(10003, "from another user")
        assertTrue("room shows ${host.text()}", host.settleUntil { "from another user" in host.text() })
        assertFalse("room shows ${host.text()}", "after the block" in host.text())
    }

    companion object {
        @org.junit.BeforeClass
        @JvmStatic
        fun signedInBefore() {
            System.setProperty("start.signedIn", "true")
        }

        @org.junit.AfterClass
        @JvmStatic
        fun noMore() {
            System.clearProperty("start.signedIn")
        }
    }
}
