/*
 * Feeds hand-encoded protobuf bytes to ImDataDispatcher.dispatchSsoReceivedData with cmd 1537. It
 * then checks the account's database, the message listeners and the cached conversation. Each test
 * first sets the SDK's static state by hand: context, log, config, initialized flag and an empty
 * address list. It then opens the database of uid 1001, the receiving account, and runs its work
 * on Dispatchers.IO. The second test also puts chat 2003 into CacheHolder's sessions, so its first
 * message goes through the pending queue. It then removes what it added in a finally block.
 */
package com.lanvalix.gim.sdk.im.dispatcher

import app.chat.group.ChatMessage
import app.chat.group.FileContent
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.lanvalix.gim.sdk.common.GimContext
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.MessageListener
import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.im.data.datasource.C2CRemoteDataSource
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CMultiDeviceUnreadRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2COfflineMsgRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CReceiveMsgRepository
import com.lanvalix.gim.sdk.im.data.usecase.c2c.C2CMultiDeviceUnreadUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2c.C2COfflineMsgUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2c.C2CReceiveMsgUseCase
import com.lanvalix.gim.sdk.model.im.GimAppInfo
import com.lanvalix.gim.sdk.model.im.GimConnConfig
import com.lanvalix.gim.sdk.model.im.GimSdkConfig
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.sso.SsoConnectionManagerImpl
import com.lanvalix.gim.sdk.storage.ChatInfo
import im.cache.CacheHolder
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A one-to-one message pushed over the long connection (cmd 1537) is stored in the account's
 * chat store, handed to the message listeners, and moves its conversation on (abstract, last seq).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImDataDispatcherTest {

    @Test
    fun receivedOneToOneMessageIsStoredAndUpdatesItsConversation() = runBlocking {
        // Room refuses queries on the main thread, which is the test thread under Robolectric.
        withContext(Dispatchers.IO) {
            val context = RuntimeEnvironment.getApplication()
            GimContext.init(context)
            GimLog.init(context)
            val config = GimSdkConfig(GimAppInfo("com.synomex", "3.12.1", 31210), GimConnConfig(1))
            GimManagerImpl.mSdkConfig = config
            // The config and the initialized flag are set directly on the static objects rather
            // than through an init call with a connection.
            GimManagerImpl.isInitialized = true
            SsoConnectionManagerImpl.mSdkConfig = config
            // No address service: the message's ack is not sent anywhere.
            SsoConnectionManagerImpl.mServiceAddrs = emptyList()
            // The uid matches the messages' toUid of 1001, so this is the database the received
            // message is written to.
            GimManagerImpl.openUserDb("1001")
            val received = ArrayList<GimMessage>()
            GimMessageManagerImpl.addListener(object : MessageListener() {
                override fun onReceiveMessages(messages: List<GimMessage>) {
                    received.addAll(messages)
                }
            })

            // A text message from 2002 with chat seq 3 and client seq 9; its content is a
            // FileContent that wraps the UTF-8 bytes of "hello", serialized as a nested message.
            val chat = ChatMessage.newBuilder()
                .setFromUid("2002")
                .setToUid("1001")
                .setChatSeq(3)
                .setClientSeq(9)
                .setTimestamp(1_700_000_000_000)
                .setTalkType(TalkType.Talk_C2C.code)
                .setContentType(ElementType.Text.code)
                .setContent(FileContent.newBuilder().setContent(ByteString.copyFromUtf8("hello")).build().toByteString())
                .build()
            // MessageSummary: the message (1) and its abstract (2).
            val bytes = ByteArrayOutputStream()
            // Writing fields 1 and 2 by number gives MessageSummary's wire form without its
            // generated class; flush is needed before toByteArray or the bytes stay in the coded
            // stream's buffer.
            CodedOutputStream.newInstance(bytes).apply {
                writeBytes(1, chat.toByteString())
                writeString(2, "hello")
                flush()
            }

            ImDataDispatcher.dispatchSsoReceivedData(1537, bytes.toByteArray())

            // The history is read under the peer's uid 2002, not the own uid 1001, which the
            // listener's convId confirms below.
            val stored = DbRepository().loadHistoryMessageFromDb(10, 0L, "2002")
            assertEquals(listOf(3L), stored.map { it.chatSeq })
            assertEquals("hello", stored[0].msgAbstract)
            assertEquals(listOf("2002"), received.map { it.convId })
            // The !! makes a missing session fail the test with a NullPointerException.
            val session = ConversationManager.getSession("2002")!!
            assertEquals("hello", session.msgAbstract)
            // The conversation's last message id is the chat seq 3 of the message just received,
            // not the client seq 9.
            assertEquals(3L, session.lastMsgId)
        }
    }

    @Test
    fun messageQueuedWhileThePendingQueueIsSavedIsStoredToo() = runBlocking {
        withContext(Dispatchers.IO) {
            val context = RuntimeEnvironment.getApplication()
            GimContext.init(context)
            GimLog.init(context)
            val config = GimSdkConfig(GimAppInfo("com.synomex", "3.12.1", 31210), GimConnConfig(1))
            GimManagerImpl.mSdkConfig = config
            GimManagerImpl.isInitialized = true
            SsoConnectionManagerImpl.mSdkConfig = config
            SsoConnectionManagerImpl.mServiceAddrs = emptyList()
            GimManagerImpl.openUserDb("1001")
            // The chat has offline messages and their pull has answered: a realtime message waits
            // in the chat's pending queue until the queue is saved.
            CacheHolder.sessions.chatInfos["2003"] = ChatInfo("2003", 2, 4, "", 0)
            CacheHolder.sessions.chatSessionIds.add("2003")
            // Message seq 3 is only queued here; nothing is stored for 2003 yet.
            ImDataDispatcher.dispatchSsoReceivedData(1537, summary("2003", 3))
            // the next message comes in while the queued one is being saved
            var late = true
            val listener = object : MessageListener() {
                override fun onReceiveMessages(messages: List<GimMessage>) {
                    if (late) {
                        late = false
                        // onReceiveMessages is not a suspend function, so the nested dispatch is
                        // wrapped in runBlocking; it runs while handlePendingMsgQueue is still
                        // delivering seq 3.
                        runBlocking { ImDataDispatcher.dispatchSsoReceivedData(1537, summary("2003", 4)) }
                    }
                }
            }
            GimMessageManagerImpl.addListener(listener)
            // One multi-device unread repository is shared by the offline use case and the unread
            // use case.
            val multiRepo = C2CMultiDeviceUnreadRepository(C2CRemoteDataSource)
            try {
                // This saves the pending queue of chat 2003, and the listener above fires while it
                // runs.
                C2CReceiveMsgUseCase(
                    C2CReceiveMsgRepository(), DbRepository(),
                    C2COfflineMsgUseCase(C2COfflineMsgRepository(), DbRepository(), multiRepo),
                    C2CMultiDeviceUnreadUseCase(multiRepo, DbRepository())
                ).handlePendingMsgQueue("2003")
            } finally {
                // The finally block removes the listener and the chat 2003 entries even if the use
                // case throws, so they do not reach later tests in the same process.
                MessageManager.listeners.remove(listener)
                CacheHolder.sessions.chatInfos.remove("2003")
                CacheHolder.sessions.chatSessionIds.remove("2003")
            }

            val stored = DbRepository().loadHistoryMessageFromDb(10, 0L, "2003")
            // Sorting makes the check about presence only: both seq 3 and the late seq 4 have to
            // be stored, whatever order the rows come back in.
            assertEquals(listOf(3L, 4L), stored.map { it.chatSeq }.sorted())
        }
    }

    /** A MessageSummary of a text message from the peer to 1001. */
    private fun summary(peer: String, seq: Long): ByteArray {
        // The seq is used as chat seq and client seq, and is added to the timestamp, so each
        // summary differs from the others, e.g. seq 4 gives timestamp 1_700_000_000_004.
        val chat = ChatMessage.newBuilder()
            .setFromUid(peer)
            .setToUid("1001")
            .setChatSeq(seq)
            .setClientSeq(seq.toInt())
            .setTimestamp(1_700_000_000_000 + seq)
            .setTalkType(TalkType.Talk_C2C.code)
            .setContentType(ElementType.Text.code)
            .setContent(FileContent.newBuilder().setContent(ByteString.copyFromUtf8("hi")).build().toByteString())
            .build()
        val bytes = ByteArrayOutputStream()
        // The same two-field MessageSummary wire form as in the first test, here with the abstract
        // "hi".
        CodedOutputStream.newInstance(bytes).apply {
            writeBytes(1, chat.toByteString())
            writeString(2, "hi")
            flush()
        }
        return bytes.toByteArray()
    }
}
