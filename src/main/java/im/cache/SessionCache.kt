/*
 * In-memory caches of session and chat metadata. Sessions live in an LRU of 256 entries, so the
 * least recently used ones are evicted. Read sequence numbers only move forward, and the set of
 * chat session ids is changed through add and remove calls.
 */
package im.cache

import androidx.collection.LruCache
import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.storage.ChatInfo
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.Session
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 缓存会话与消息相关的元数据。
 *
 * - `chatInfos`/`readSeqs`/`chatSessionIds` 跟踪聊天状态。
 * - `sessionsById` 与 `messagesById` 等结构提供快速查找。
 */
class SessionCache {
    val chatInfos = ConcurrentHashMap<String, ChatInfo>()

    /**
     * 会话id -> 记录的最大序号
     */
    val readSeqs = ConcurrentHashMap<String, Long>()

    /**
     * 保存的会话id
     */
    val chatSessionIds = CopyOnWriteArraySet<String>()


    val sessionsById = LruCache<String, Session>(256)

    val messagesById = ConcurrentHashMap<String, Message>()
    val flags = ConcurrentHashMap<String, Boolean>()
    val seqs = ConcurrentHashMap<String, Long>()

    /**
     * 从缓存获取指定会话id的会话，缓存中不存在则返回null
     */
    fun getSession(sessionId: String): Session? {
        // Reading counts as a use for LRU order. The result is null if the session was never
        // cached or has been evicted.
        return sessionsById[sessionId]
    }

    fun putSession(session: Session) {
        // A session with an existing id replaces the older entry.
        sessionsById.put(session.sessionId, session)
    }

    fun updateChatSessions(chatList: List<Chat>, add: Boolean) {
        chatList.forEach {
            if (add) {
                // The set ignores duplicate ids.
                chatSessionIds.add(it.sessionId)
            } else {
                chatSessionIds.remove((it.sessionId))
            }
        }
    }

    fun updateReadSeq(chatSeq: Long, sessionId: String) {
        // A missing entry counts as 0. For example, if 5 is stored, 3 is ignored and 7 replaces
        // it. A first seq of 0 or less is never stored.
        if ((readSeqs[sessionId] ?: 0L) < chatSeq) {
            readSeqs[sessionId] = chatSeq
        }
    }
}
