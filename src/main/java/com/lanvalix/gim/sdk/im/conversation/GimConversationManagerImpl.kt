package com.lanvalix.gim.sdk.im.conversation

import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.model.message.GimConversation
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Session
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder

/** The conversation calls of the app, over the SDK's ConversationManager. */
object GimConversationManagerImpl {

    fun addConversationListener(listener: ConversationListener) {
        ConversationManager.addListener(listener)
    }

    fun removeConversationListener(listener: ConversationListener) {
        ConversationManager.removeListener(listener)
    }

    private fun getSession(convId: String, talkType: TalkType): Session? =
        ConversationManager.getSession(convId)?.takeIf { it.talkType == talkType.code }

    fun isConversationExist(convId: String, talkType: TalkType): Boolean = getSession(convId, talkType) != null

    fun getConversation(convId: String, talkType: TalkType): GimConversation? =
        getSession(convId, talkType)?.let { GimConversation(it) }

    fun createConversation(convId: String, talkType: TalkType, title: String?, cover: String?): GimConversation =
        GimConversation(ConversationManager.createSession(convId, talkType, title, cover))

    fun updateSessionInfo(convId: String, talkType: TalkType, title: String?, cover: String?) {
        val session = getSession(convId, talkType) ?: return
        session.title = title
        session.cover = cover
        ConversationManager.batchUpdateSessions(listOf(session))
    }

    fun updateExtraData(convId: String, talkType: TalkType, extraData: ByteArray) {
        val session = getSession(convId, talkType) ?: return
        session.extData = extraData
        ConversationManager.batchUpdateSessions(listOf(session))
    }

    fun increaseUnreadCount(convId: String, talkType: TalkType) {
        val session = getSession(convId, talkType) ?: return
        session.unreadCount += 1
        ConversationManager.batchUpdateSessions(listOf(session))
    }

    /** The conversations not deleted, newest first; [filter] keeps only those it accepts. */
    fun loadConversationList(filter: ((GimConversation) -> Boolean)?): List<GimConversation> =
        ConversationManager.getConversations().filter { filter?.invoke(it) ?: true }

    /**
     * Takes a conversation off the list: its messages are deleted from the local store and the
     * session is marked deleted with no unread count and no abstract. A later message brings it back.
     */
    suspend fun deleteConversation(convId: String, talkType: TalkType) {
        val session = getSession(convId, talkType) ?: return
        GimDatabaseHolder.getStorage()?.deleteMessageBySession(convId, talkType, 0)
        ConversationManager.putLastMessageCache(convId, talkType, null)
        session.isDelete = true
        session.unreadCount = 0
        session.msgAbstract = ""
        ConversationManager.batchUpdateSessions(listOf(session))
    }

    /**
     * The user has read the conversation up to [seq] (the peer's newest message shown): its unread
     * count is cleared and the read is reported to the server through its talk type's handler
     * (MessageHandler.reportMsgRead), which tells the peer.
     */
    suspend fun markConversationRead(convId: String, talkType: TalkType, seq: Long) {
        val session = getSession(convId, talkType) ?: return
        if (session.unreadCount != 0) {
            session.unreadCount = 0
            ConversationManager.batchUpdateSessions(listOf(session))
        }
        val handler = if (talkType == TalkType.Talk_C2G) MessageManager.c2gMsgHandler.value else MessageManager.getC2CHandler()
        handler.reportMsgRead(convId, seq)
    }
}
