package com.lanvalix.gim.sdk.im.data.usecase

import app.session.SessionAbstract
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.Session

/** Keeps a conversation's summary in step with the messages created in it. */
internal class ConversationUseCase {

    /** The new message becomes its session's last message: type, abstract and time. */
    fun updateAbstract(message: Message) {
        val sessionId = message.sessionID ?: return
        ConversationManager.updateSessionAbstract(
            SessionAbstract(message.msgType, sessionId, message.msgAbstract ?: "", message.timestamp)
        )
    }

    /** A fetched group message moves its session on (seq, time, abstract); the session is given back. */
    fun updateSessionByC2GMsg(message: Message): Session? {
        ConversationManager.updateSessionByMsg(message, false)
        return ConversationManager.getSession(message.sessionID ?: return null)
    }
}
