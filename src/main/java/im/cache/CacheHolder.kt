package im.cache

import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.storage.Session

/**
 * Process-wide singletons, so every caller shares these same four cache instances.
 */
object CacheHolder {
    val sessions = SessionCache()
    val sessionSeqs = SessionSeqCache()
    val withdraws = WithdrawCache()
    val groupMsgs = GroupMessageCache()

    fun getSession(sessionId: String): Session? = sessions.getSession(sessionId)

    /** Marks the chats as being pulled (true) or no longer (false). */
    fun setPulling(chats: List<Chat>, pulling: Boolean) = sessions.updateChatSessions(chats, pulling)
}
