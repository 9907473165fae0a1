/*
 * Tests GimDbDelegate on Dispatchers.IO. Each test opens its own uid's database, 42 or 43, so the
 * rows of one test do not show up in the other. The first test stores a message and finds it by
 * session, chat seq and talk type, and as the session's last message. The second saves two
 * sessions, deletes one, and checks that only the other remains.
 */
package com.lanvalix.gim.sdk.storage.db

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The chat store of an account: a received 1:1 message is written to the per-uid database and is
 * found again by its chat seq and as the session's last message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GimDbDelegateTest {

    @Test
    fun storesAChatMessageAndFindsItBySeq() = runBlocking {
        // Room refuses queries on the main thread, which is the test thread under Robolectric.
        withContext(Dispatchers.IO) {
            val context = RuntimeEnvironment.getApplication()
            GimLog.init(context)
            val store = GimDbDelegate()
            // The uid 42 differs from the other test's 43, so each works on its own per-uid
            // database.
            store.init(context, "42", false)
            val message = Message().apply {
                sessionID = "c_7"
                fromUid = "7"
                chatSeq = 5
                timestamp = 1000
                talkType = TalkType.Talk_C2C.code
                msgAbstract = "hi"
            }

            // saveMessage returns the row id, which has to be positive for a stored row.
            val id = store.saveMessage(message)

            assertTrue(id > 0)
            // The same session, seq 5 and talk type lead back to the id just returned.
            assertEquals(id, store.queryLocalMsgId("c_7", 5, TalkType.Talk_C2C, 0))
            // A seq with no stored message, here 6, gives -1 rather than an exception.
            assertEquals(-1L, store.queryLocalMsgId("c_7", 6, TalkType.Talk_C2C, 0))
            assertEquals("hi", store.getLastMessage("c_7", TalkType.Talk_C2C)?.msgAbstract)
        }
    }

    @Test
    fun deletedSessionIsGoneAndOthersStay() = runBlocking {
        withContext(Dispatchers.IO) {
            val context = RuntimeEnvironment.getApplication()
            GimLog.init(context)
            val store = GimDbDelegate()
            store.init(context, "43", false)
            val kept = Session().apply { sessionId = "c_8" }
            val gone = Session().apply { sessionId = "c_9" }
            // Both sessions are saved in one call before one of them is deleted.
            store.saveSessions(listOf(kept, gone))

            store.deleteSession(gone)

            assertNull(store.getSession("c_9"))
            // The remaining list holds only c_8, so deleteSession removed one row and left the
            // other.
            assertEquals(listOf("c_8"), store.getSessions().map { it.sessionId })
        }
    }
}
