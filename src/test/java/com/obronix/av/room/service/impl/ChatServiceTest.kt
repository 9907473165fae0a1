/*
 * Checks the chat service's message list, read through roomMsgFlow's replay cache, after room
 * pushes and notify messages. chatPush builds push bytes as SessionData with a TextMessage2
 * content, which tcpListener takes for cmd 262145. The main looper is idled after a push so the
 * dispatch runs before the list is read. Each test releases the room it built.
 */
package com.obronix.av.room.service.impl

import android.os.Looper
import app.proto.TextMessage2
import com.google.protobuf.ByteString
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.grpc.model.room.broadcast.LivePlainTextBinding
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import app.room.msg.RoomNotifyMsg
import app.room.msg.SendGiftMsg
import com.synomex.protobuf.SessionData
import com.synomex.start.AppSetup
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Chat in a live room as the room receives it: a room chat push (cmd 262145) goes through the
 * room's push listener and dispatch to the chat service's message list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatServiceTest {

    @Before
    fun setUp() {
        AppSetup.ifNoAppOfItsOwn()
    }

    private fun chatPush(roomId: Long, fromUid: Long, nick: String, text: String): ByteArray {
        // The text is stored as UTF-8 bytes, and the whole TextMessage2 is nested as the session's
        // content bytes.
        val content = TextMessage2.newBuilder().setTextBytes(ByteString.copyFromUtf8(text)).build()
        return SessionData.newBuilder()
            .setDefaultContentType()
            .setRoomId(roomId)
            .setFromUid(fromUid)
            .setFromNick(nick)
            .setContent(content.toByteString())
            .build()
            .toByteArray()
    }

    @Test
    fun aTextSentInTheRoomReachesItsMessageList() {
        val room = AVRoom(hidden = true, roomSession = RoomSessionEntity(roomId = 7L, anchorUid = 9L))

        room.tcpListener(262145, chatPush(7L, 42L, "Ann", "hello room"))
        shadowOf(Looper.getMainLooper()).idle()

        // last() takes the newest entry; the message keeps the sender's uid and nick from the
        // SessionData.
        val msg = room.getChatService().roomMsgFlow.replayCache.last()
        assertEquals(ImNotifyMsgType.TYPE_CHAT, msg.type)
        assertEquals("hello room", (msg.payload as LivePlainTextBinding).text)
        assertEquals(42L, msg.sender.uid)
        assertEquals("Ann", msg.sender.nickname)
        room.release()
    }

    @Test
    fun aClearedScreenKeepsOnlyTheClearTipForLateViewers() {
        val room = AVRoom(hidden = true, roomSession = RoomSessionEntity(roomId = 7L, anchorUid = 9L))
        room.tcpListener(262145, chatPush(7L, 42L, "Ann", "hello room"))
        shadowOf(Looper.getMainLooper()).idle()

        // A clear-screen message with no payload, sent straight to the chat service.
        room.getChatService().onMessage(RoomNotifyMsg(ImNotifyMsgType.TYPE_CLEAR_SCREEN_MSG, null))

        val replay = room.getChatService().roomMsgFlow.replayCache
        // The earlier chat entry is gone from the replay cache, so a subscriber joining now sees
        // only the clear tip.
        assertEquals(listOf(ImNotifyMsgType.TYPE_CLEAR_SCREEN_MSG), replay.map { it.type })
        room.release()
    }

    @Test
    fun giftsOfOneSendingSessionShowOnceWithTheirSummedCount() {
        val room = AVRoom(hidden = true, roomSession = RoomSessionEntity(roomId = 7L, anchorUid = 9L))
        val chat = room.getChatService()

        // Two gifts from the same session s1, with counts 1 and 2.
        for (count in listOf(1, 2)) {
            chat.onMessage(RoomNotifyMsg(ImNotifyMsgType.TYPE_GIFT, SendGiftNtyBinding(sessionId = "s1", count = count)))
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The session's gifts are shown 5.5 s after its last one.
        val deadline = System.currentTimeMillis() + 10_000L
        var gifts = emptyList<RoomNotifyMsg<*>>()
        // Polls in real time, every 100 ms for up to 10 s, without idling the main looper again.
        while (gifts.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100L)
            gifts = chat.roomMsgFlow.replayCache.filter { it.type == ImNotifyMsgType.TYPE_GIFT }
        }
        assertEquals(1, gifts.size)
        // A single entry whose count is 1 + 2 = 3.
        assertEquals(3, (gifts[0].payload as SendGiftMsg).sendGiftNtyBinding.count)
        room.release()
    }
}
