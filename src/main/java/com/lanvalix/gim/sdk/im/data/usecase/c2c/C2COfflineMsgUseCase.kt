/*
 * Pulls offline one-to-one messages for a list of chats, cleans and stores them, then keeps
 * pulling until every session is drained. fetchOfflineMessage picks the multi-device unread source
 * or the plain offline source by a global flag and passes a non-null response to
 * onPullChatMessageSuccess. That method runs filterInvalidMsgs, handlePullMsgsWithdraw and
 * storePullMessages in that order, acknowledges the chats' local seqs and trims the pending queue.
 * It then recurses with whatever chats remain in CacheHolder.sessions.chatInfos. Those shared
 * per-session cursors drive the paging: a session is removed, and the listener gets its uid, once
 * the server reports nothing more for it.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2c

import converter.MessageConverter
import session.SessionSeqUpdater
import entity.WithdrawRecord
import app.session.PullMsg
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CMultiDeviceUnreadRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2COfflineMsgRepository
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.im.message.MessageTypeRegistry
import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.sso.SsoConnectionManagerImpl
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.Session
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder
import im.cache.CacheHolder
import im.proto.MessageSyncRequest
import im.proto.UidChats
import net.sydalor.PullChatMsgResponse
import kotlin.concurrent.withLock

internal class C2COfflineMsgUseCase(
    private val offlineMsgRepo: C2COfflineMsgRepository,
    private val dbRepo: DbRepository,
    private val multiDeviceUnreadRepository: C2CMultiDeviceUnreadRepository,
) {
    /**
     * Entry point and also the recursive step of paging; the loop ends when the next chat list is
     * empty, no user is logged in, or a source returns null.
     */
    suspend fun fetchOfflineMessage(chats: List<Chat>, listener: suspend (String) -> Unit) {
        GimLog.msg.i("start to pull chat message, $chats")

        var rsp: PullChatMsgResponse? = null

        val uid = GimManagerImpl.getCurrentUid()
        if (chats.isEmpty() || uid.isEmpty()) return

        rsp =
            if (C2CMultiDeviceUnreadRepository.isMultiDeviceUnreadEnabled) {
                multiDeviceUnreadRepository.fetchMultiDeviceUnreadMessage(uid, chats)
            } else {
                offlineMsgRepo.fetchOfflineMessage(uid, chats)
            }

        // A null response stops the loop without acknowledging anything or calling the listener.
        rsp?.let { onPullChatMessageSuccess(it, listener) }
    }

    /**
     * Mutates each PullMsg in place, dropping messages whose chatSeq is already stored for that
     * session, and deprecated-type messages; removal only happens when the database query returns
     * at least one existing seq.
     */
    private suspend fun filterInvalidMsgs(pulledMsgs: ArrayList<PullMsg>) {
        GimLog.msg.i("filter recur offline message, pullMsg size :${pulledMsgs.size}")
        // Reused for every session and cleared after each removal, so it only holds the current
        // session's messages.
        val emptyMsgList = ArrayList<Message>()
        pulledMsgs.forEach { pullMsg ->
            val size = pullMsg.msgs.size
            val session = pullMsg.fromUid
            if (size == 0) {
                GimLog.msg.i("uid $session pullMsg msgs size is 0")
                return@forEach
            }
            // Returns the subset of the pulled chatSeqs that already exist locally for this
            // sender.
            val validMessages = dbRepo.getC2CExistMessageSeqs(session, pullMsg.msgs)
            if (validMessages.isNotEmpty()) {
                pullMsg.msgs.forEach { index ->
                    if (validMessages.contains(index.chatSeq)) {
                        emptyMsgList.add(index)
                    } else if (MessageTypeRegistry.deprecatedTypes.contains(index.msgType)) {
                        GimLog.msg.i(
                            "pulled msg contains deprecated msg type ${index.msgType},session:$session remove message"
                        )
                        emptyMsgList.add(index)
                    }
                }
                GimLog.msg.i("pulled msg exist in db, session:$session, chatSeq:$validMessages")
                // remove recur messages
                pullMsg.msgs.removeAll(emptyMsgList)
                // Without this, messages collected for one session would be removed again from the
                // next one.
                emptyMsgList.clear()
            }
        }
    }

    /**
     * Withdraw commands are taken out of the message lists, so they are never stored as chat
     * messages, and the remaining messages they target get their withdraw flag set before storage.
     */
    private suspend fun handlePullMsgsWithdraw(pulledMsgs: ArrayList<PullMsg>) {
        pulledMsgs.forEach { pullMsg ->
            val list = ArrayList<Message>()
            GimLog.msg.d("before filter withdraw msg, session:${pullMsg.fromUid}, msg size: ${pullMsg.msgs.size}")
            pullMsg.msgs.forEach { msg ->
                if (msg.msgType == ElementType.Withdraw.code) {
                    // Each withdraw command is cached and persisted; the row id from the database
                    // is written back onto the same entity after it was cached.
                    val entity = WithdrawRecord.fromMessage(msg, false)
                    CacheHolder.withdraws.saveWithdraw(entity)
                    list.add(msg)
                    val id = dbRepo.saveC2CWithdrawRecord(entity)
                    entity.id = id
                    GimLog.msg.d("pull msg contains withdraw msg, $entity")
                }
            }
            // Example: seqs 10 (withdraw) and 11 arrive; 10 is removed here, and 11 stays to be
            // checked against cached commands.
            pullMsg.msgs.removeAll(list)
            val session = pullMsg.fromUid
            GimLog.msg.d("after filter withdraw msg, session:$session, msg size: ${pullMsg.msgs.size}")
            val withdrawRecords = CacheHolder.withdraws.withdrawCmds[session]
            // The emptiness check is keyed by the sender uid, while the lookup below uses each
            // message's sessionID.
            if ((withdrawRecords?.size() ?: 0) <= 0) {
                GimLog.msg.d("no withdraw cmd in session : $session")
                return@forEach
            }
            // mark messages that have a cached withdraw command
            pullMsg.msgs.forEach { msg ->
                val msgSessionId = msg.sessionID
                // A message without a sessionID never matches a command.
                val record =
                    if (msgSessionId == null) null
                    else CacheHolder.withdraws.withdrawCmds[msgSessionId]?.get(msg.chatSeq)
                if (record != null) {
                    msg.withdraw = true
                    record.done = true
                    // The record update is skipped entirely when no storage is open.
                    val storage = GimDatabaseHolder.getStorage()
                    if (storage != null) {
                        storage.readLock.withLock {
                            storage.extDao.updateRecord(record)
                        }
                    }
                    GimLog.msg.d("alter msg's withdraw flag, record: $record")
                }
            }
        }
    }

    /**
     * Order matters: duplicates and withdraws must be stripped before storePullMessages writes and
     * notifies, and the ack is sent only after storing.
     */
    private suspend fun onPullChatMessageSuccess(rsp: PullChatMsgResponse, listener: suspend (String) -> Unit) {
        GimLog.msg.i("pull chat message success")
        // With no open storage the response is dropped: nothing is stored, acknowledged or
        // reported, and paging stops.
        if (GimDatabaseHolder.getStorage() == null)
            return
        rsp.pullMsgs.forEach { pullMsg ->
            GimLog.msg.d("session ${pullMsg.fromUid} returnMsgSeq: ${pullMsg.returnMsgSeq}")
        }
        filterInvalidMsgs(rsp.pullMsgs)

        handlePullMsgsWithdraw(rsp.pullMsgs)

        storePullMessages(rsp.pullMsgs)

        val chats = rsp.chats

        // Both branches build the same acknowledgment of each chat's local seq; they differ only
        // in the command id sent.
        if (C2CMultiDeviceUnreadRepository.isMultiDeviceUnreadEnabled) {
            GimLog.msg.i("ack pulled msg v2, chats: $chats")
            val uc = UidChats.newBuilder()
            uc.setUid(GimManagerImpl.getCurrentUid())
            chats.forEach { chat ->
                val mr =
                    MessageSyncRequest.newBuilder().setFromUid(chat.sessionId).setLocalSeq(chat.localSeq)
                uc.addChats(mr.build())
            }
            SsoConnectionManagerImpl.sendCommand(2333, uc.build().toByteArray())
        } else {
            GimLog.msg.i("ack pulled msg, chats: $chats")
            val uc = UidChats.newBuilder()
            uc.setUid(GimManagerImpl.getCurrentUid())
            chats.forEach { chat ->
                val mr =
                    MessageSyncRequest.newBuilder().setFromUid(chat.sessionId).setLocalSeq(chat.localSeq)
                uc.addChats(mr.build())
            }
            SsoConnectionManagerImpl.sendCommand(2308, uc.build().toByteArray())
        }

        // drop pulled messages that are still waiting in the pending queue
        rsp.pullMsgs.forEach { entity ->
            val sessionCache = CacheHolder.sessionSeqs.messageCache[entity.fromUid]
            // Sessions without pending cached messages are skipped.
            if (sessionCache == null || sessionCache.isEmpty()) {
                return@forEach
            }
            for (msg in entity.msgs) {
                if (CacheHolder.sessionSeqs.messageCache[entity.fromUid]?.containsKey(msg.chatSeq) == true) {
                    CacheHolder.sessionSeqs.messageCache[entity.fromUid]?.remove(msg.chatSeq)
                    GimLog.msg.i("remove recur msg in pending queue, session:${entity.fromUid}, chatSeq: ${msg.chatSeq}")
                } else {
                    continue
                }
                // Stops scanning once the session's pending cache is emptied; example: cache holds
                // seqs 5 and 6, pulled seqs 5, 6, 7 remove both and the loop ends before 7.
                if (CacheHolder.sessionSeqs.messageCache[entity.fromUid] == null || CacheHolder.sessionSeqs.messageCache[entity.fromUid]?.isEmpty() == true) {
                    break
                }
            }
        }
        val pulledMsgs = rsp.pullMsgs
        // Without more data, every pulled session counts as finished and its cursor is discarded.
        if (!rsp.hasMoreData) {
            GimLog.msg.i("all session offline msg pulled")
            pulledMsgs.forEach { pullMsg ->
                listener.invoke(pullMsg.fromUid)
                CacheHolder.sessions.chatInfos.remove(pullMsg.fromUid)
            }
            return
        }

        pulledMsgs.forEach { pullMsg ->
            if (pullMsg.continueFlag == 1) {
                val nextSeq = pullMsg.returnMsgSeq
                GimLog.msg.i("session ${pullMsg.fromUid} has more data, continue to pull. returnMsgSeq: $nextSeq")
                val info = CacheHolder.sessions.chatInfos[pullMsg.fromUid]
                info?.localSeq = nextSeq
            } else {
                GimLog.msg.i("session:${pullMsg.fromUid} all c2c offline msg pulled")
                listener.invoke(pullMsg.fromUid)
                CacheHolder.sessions.chatInfos.remove(pullMsg.fromUid)
            }
        }
        val nextChats = ArrayList<Chat>()
        // The next request covers every cursor still cached, including sessions absent from this
        // response.
        CacheHolder.sessions.chatInfos.forEach { entry ->
            nextChats.add(Chat(entry.value.fromUid, entry.value.localSeq))
        }
        GimLog.msg.i("pull msg, next chats:$nextChats")
        fetchOfflineMessage(nextChats, listener)
    }

    /**
     * Updates or creates one session per PullMsg, saves all sessions in one batch, then stores and
     * publishes the messages.
     */
    private suspend fun storePullMessages(pulledMsgs: ArrayList<PullMsg>) {
        val sessions = ArrayList<Session>()
        val allMessages = ArrayList<Message>()
        pulledMsgs.forEach { entity ->
            var session = ConversationManager.getSession(entity.fromUid)
            if (session == null) {
                session =
                    ConversationManager.createSession(entity.fromUid, TalkType.Talk_C2C, null, null)
            }

            // Example: unreadCount 5 and three pulled messages of which two need an unread count
            // gives 7.
            session.unreadCount += entity.msgs.count { it.needUnreadNum }

            // Uses >=, so a batch with the same timestamp as the session still refreshes the
            // summary and caches the first pulled message.
            if (entity.msgTimestamp >= session.updateTime) {
                GimLog.msg.i("pull msgs. session ${session.sessionId} pullMsg.lastMsgTime:${entity.msgTimestamp} >= session.updateTime${session.updateTime}, update session abstract")
                session.lastMsgType = entity.msgType
                val chatInfo = CacheHolder.sessions.chatInfos[entity.fromUid]
                session.msgAbstract = chatInfo?.msgAbstract
                if (entity.msgs.isNotEmpty()) {
                    ConversationManager.cacheMessage(entity.msgs.first())
                }
            }
            // updateTime and lastMsgId only move forward; an older batch cannot lower them.
            if (session.updateTime < entity.msgTimestamp) {
                session.updateTime = entity.msgTimestamp
            }
            if (session.lastMsgId < entity.returnMsgSeq) {
                session.lastMsgId = entity.returnMsgSeq
            }

            // The offline cursor is advanced only in multi-device unread mode.
            if (C2CMultiDeviceUnreadRepository.isMultiDeviceUnreadEnabled) {
                SessionSeqUpdater.updateSessionOfflineMsgCursor(session, entity.returnMsgSeq)
            }
            // Receiving messages brings a deleted conversation back.
            session.isDelete = false
            sessions.add(session)

            // Records returnMsgSeq as the session's read seq in the shared cache.
            CacheHolder.sessions.updateReadSeq(entity.returnMsgSeq, session.sessionId)

            allMessages.addAll(entity.msgs)
            entity.msgs.forEach { msg ->
                CacheHolder.sessionSeqs.markSeq(msg.chatSeq, entity.fromUid)
            }
        }

        // Sessions are saved even when every message was filtered out.
        ConversationManager.batchUpdateSessions(sessions)

        if (allMessages.isEmpty()) return

        // Messages are written to the database before listeners are notified with converted
        // copies.
        dbRepo.storeMessages(allMessages)
        MessageManager.notifyMessages(allMessages.map { MessageConverter.convert(it) })
    }
}
