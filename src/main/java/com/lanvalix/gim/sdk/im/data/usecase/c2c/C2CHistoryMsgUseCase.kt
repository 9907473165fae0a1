/*
 * Loads a page of one-to-one chat history from the database and deletes single messages while
 * keeping the conversation summary consistent. Loading first makes sure the session is in the
 * cache, then turns messages stuck in the sending state into failures before converting them.
 * Deleting recomputes the session abstract and last sequence, but only when the removed message
 * was the session's newest.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2c

import app.session.SessionAbstract
import app.session.SessionSeq
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder
import converter.MessageConverter
import im.cache.CacheHolder

class C2CHistoryMsgUseCase(private val dbRepo: DbRepository) {
    suspend fun loadHistoryMessage(limit: Int, seq: Long, sid: String): List<GimMessage> {
        // The session is put into the cache from ConversationManager only when the cache misses
        // it; if neither source has it, loading goes on anyway.
        if (CacheHolder.sessions.getSession(sid) == null) {
            ConversationManager.getSession(sid)?.let {
                CacheHolder.sessions.putSession(it)
            }
        }
        val list = dbRepo.loadHistoryMessageFromDb(limit, seq, sid)
        // Messages still marked as sending are treated as failed and written back
        list.filter { it.msgStatus == GimMessageState.SEND_PROGRESSING.stateCode }
            .map {
                // filter keeps the same objects, so this change also shows in the list converted
                // and returned below.
                it.msgStatus = GimMessageState.SEND_FAIL.stateCode
                it
            }.let {
                // If no storage is available the status change is not persisted, though the
                // returned messages still report failure.
                GimDatabaseHolder.getStorage()?.updateMessages(ArrayList(it))
            }
        return list.map { MessageConverter.convert(it) }
    }

    suspend fun deleteMessage(msg: Message) {
        // A message without a session id is not deleted at all.
        val sid = msg.sessionID ?: return
        GimLog.msg.i("delete message, sessionId: $sid, localMsgId:${msg.localMsgID}")

        GimDatabaseHolder.getStorage()?.deleteMessage(msg)
        val sessionLastSeq = ConversationManager.getSessionLastSeq(sid)
        // Deleting any message other than the newest leaves the abstract and last sequence
        // untouched.
        if (sessionLastSeq != msg.chatSeq) {
            return
        }

        val lastMessage = GimDatabaseHolder.getStorage()?.getLastMessage(sid, TalkType.Talk_C2C)
        if (lastMessage != null) {
            GimLog.msg.i(
                "delete last msg, update session abstract, sessionId: $sid," +
                    " abstract: ${lastMessage.msgAbstract}, timestamp: ${lastMessage.timestamp}," +
                    " lastMsgType: ${lastMessage.msgType}, lastMsgSeq: ${lastMessage.chatSeq}"
            )
            // A withdrawn message is summarised with the Withdraw element code instead of its own
            // message type.
            val abstractType = if (lastMessage.withdraw) ElementType.Withdraw.code else lastMessage.msgType
            ConversationManager.updateSessionAbstract(SessionAbstract(abstractType, sid, lastMessage.msgAbstract ?: "", lastMessage.timestamp))
            ConversationManager.updateSessionLastSeq(SessionSeq(sid, lastMessage.chatSeq))
        } else {
            GimLog.msg.i("delete last msg, update session abstract, sessionId: $sid, timestamp: 0, lastMsgType: 0")
            // No message remains, so the abstract is cleared and the last sequence reset to zero.
            ConversationManager.updateSessionAbstract(SessionAbstract(0, sid, "", 0L))
            ConversationManager.updateSessionLastSeq(SessionSeq(sid, 0L))
        }

        // lastMessage may be null here, which caches an empty conversation.
        ConversationManager.putLastMessageCache(sid, TalkType.fromInt(msg.talkType), lastMessage)
    }
}
