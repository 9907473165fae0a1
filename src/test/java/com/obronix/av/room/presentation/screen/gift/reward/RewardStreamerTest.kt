/*
 * Joins a live room, pushes a hand-built gift win notice into it and checks that the banner shows
 * the win's amount and later goes away. The companion sets the signed-in system property before
 * the class runs and clears it after. The test launches the app, opens the follow tab and enters
 * "Karaoke with Tomas" (room 20002). It waits for the backend to list a member before the push is
 * sent. tearDown closes the host and drops the current room, so no room is left over for the next
 * test.
 */
package com.obronix.av.room.presentation.screen.gift.reward

import com.google.protobuf.CodedOutputStream
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.synomex.feature.main.R
import com.synomex.protobuf.GiftWinNotice2
import com.synomex.protobuf.LiveRoomSession
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import java.io.ByteArrayOutputStream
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
 * The room's gift reward streamer: a gift win notice (room message 2086) pushed into the live room shows its
 * banner with the win's amount, and the banner goes after its time.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as the room tests have.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["stubs.backend", "com.obronix.av.room.reward.sandbox"])
class RewardStreamerTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        // Releases the room and clears the static, so the next test doesn't start out inside this
        // one's room.
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    /** A GiftWinNotice2 as the room's dispatcher reads it: this room, a gift, its amount and times. */
    private fun giftWin(roomId: Long, amount: Int): ByteArray {
        // The session is encoded first and carries only the room id; it is nested below as a
        // length-delimited field, which is how protobuf embeds a message.
        val session = ByteArrayOutputStream().also {
            CodedOutputStream.newInstance(it).apply { writeInt64(LiveRoomSession.ROOM_ID_FIELD_NUMBER, roomId); flush() }
        }.toByteArray()
        return ByteArrayOutputStream().also {
            CodedOutputStream.newInstance(it).apply {
                writeByteArray(GiftWinNotice2.ROOM_SESSION_FIELD_NUMBER, session)
                // The gift id and win times are fixed; only the room and the amount come from the
                // caller.
                writeInt32(GiftWinNotice2.GIFT_ID_FIELD_NUMBER, 101)
                writeInt32(GiftWinNotice2.WIN_AMOUNT_FIELD_NUMBER, amount)
                writeInt32(GiftWinNotice2.WIN_TIMES_FIELD_NUMBER, 500)
                // CodedOutputStream buffers its writes, so without flush the byte array could come
                // back empty or partial.
                flush()
            }
        }.toByteArray()
    }

    @Test
    fun aGiftWinShowsItsBannerUntilItsTimeIsOver() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        // The push is sent only after the backend lists a member of room 20002, so the message has
        // someone in the room to reach.
        assertTrue("joined: ${backend.state().im.roomMembers(20002)}", host.settleUntil { backend.state().im.roomMembers(20002).isNotEmpty() })

        // An unusual amount such as 73451 makes the text search below match the banner and nothing
        // else on screen.
        backend.state().im.pushRoomMessage(20002, 10001, ImNotifyMsgType.TYPE_GIFT_WIN_WORLD_NTY.code, giftWin(20002, 73451))
        assertTrue("the banner: ${host.text()}", host.settleUntil { "73451" in host.text() })
        // This passes only once the banner's time has run out within the wait that settleUntil
        // allows.
        assertTrue("the banner goes: ${host.text()}", host.settleUntil { "73451" !in host.text() })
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
