package com.lanvalix.gim.sdk.im.conversation

import com.lanvalix.gim.sdk.model.message.GimConversation
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Session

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
}
