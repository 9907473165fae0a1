/*
 * Aligns one-to-one chat messages and read state across devices, using session state held by
 * ConversationManager. alignOfflineMsg pulls messages past the session's align cursor, passes each
 * to the caller's block, stores the new cursor in the cache and the session table, and then
 * reports the read position. Read reports are capped at the align cursor and skipped when the
 * server already holds an equal or higher value; a successful request records myReportedReadSeq.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2c

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.im.data.datasource.C2CRemoteDataSource
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CMultiDeviceUnreadRepository
import com.lanvalix.gim.sdk.model.message.ReportMsgReadInfo
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder
import im.cache.CacheHolder
import session.SessionSeqUpdater
import app.session.SessionMsgCursor
import kotlin.concurrent.withLock
import kotlin.math.min

/**
 *
 * @fileName: C2CMultiDeviceUnreadUseCase
 * @description: 多端未读数
 */
internal class C2CMultiDeviceUnreadUseCase(
    private val multiRepo: C2CMultiDeviceUnreadRepository,
    private val dbRepo: DbRepository
) {

    /**
     * 拉取离线消息
     */
    suspend fun alignOfflineMsg(sessionId: String, list: List<Message>, block: suspend (Message) -> Unit) {

        val selfUid = GimManagerImpl.getCurrentUid()
        // An empty message list also ends the call, so nothing is pulled and nothing is reported.
        if (sessionId.isNullOrEmpty() || selfUid.isNullOrEmpty() || list.isNullOrEmpty()) {
            return
        }
        // The chatSeq of each message the caller already has is sent as an exclusion list.
        val excludeList = list.map { it.chatSeq }
        val offlineMsgCursor = getAlignMsgCursor(sessionId)
        GimLog.msg.i("align offline message, sessionId = $sessionId, excludeList = $excludeList, offlineMsgCursor = $offlineMsgCursor")
        // A null result from the repository ends the call before any cursor update or read report.
        val offlinePullMsg = multiRepo.alignOfflineMsg(sessionId, excludeList, offlineMsgCursor, selfUid) ?: return

        offlinePullMsg.pullMsgs.forEach { pullMsg ->
            GimLog.msg.i("align offline message success. session:${pullMsg.fromUid} msg size: ${pullMsg.msgs.size}")
            pullMsg.msgs.forEach { offlineMsg ->
                GimLog.msg.i("align message get msg, sessionId = $sessionId, chatSeq: ${offlineMsg.chatSeq}")
                // The block is awaited for each message in order before the cursor of that pull is
                // stored.
                block.invoke(offlineMsg)
            }

            /**
             * 更新消息时间线
             */
            val msgCursor = pullMsg.msgCursor
            // The cached session is updated only if it is present, while the table row is written
            // whenever storage is available.
            val matchedSession = CacheHolder.getSession(sessionId)
            matchedSession?.let { session ->
                SessionSeqUpdater.updateSessionOfflineMsgCursor(session, msgCursor)
            }
            GimLog.msg.i("update session msg cursor, sessionId: $sessionId,msg cursor: $msgCursor")
            /**
             * 更新会话表
             */
            GimDatabaseHolder.getStorage()?.let { storage ->
                storage.readLock.withLock {
                    storage.sessionDao.updateMsgCursor(SessionMsgCursor(sessionId, msgCursor))
                }
            }
        }
        /**
         * 上报消已读
         */
        ConversationManager.getSession(sessionId)?.run {
            // Because the value passed is myReadSeq itself, the local update cannot change it, and
            // only the capped report is sent.
            reportRemoveReadMsg(sessionId, myReadSeq, true)
        }
    }

    /**
     * 批量上报消息已读
     */
    suspend fun batchReportRemoveReadMsg(batchSeqMap: List<ReportMsgReadInfo>) {
        GimLog.msg.i("batch remove read msg,list size: ${batchSeqMap.size}")
        // apply changes each input object in place, so alignList and batchSeqMap hold the same
        // objects. For example, seq 50 with cursor 40 becomes 40, and myReadSeq is only ever
        // raised.
        val alignList = batchSeqMap.map {
            it.apply {
                val targetConvAlignReadSeq = getAlignReadSeq(it.targetConvId, it.seq)
                seq = targetConvAlignReadSeq
                ConversationManager.getSession(it.targetConvId)?.also { session ->
                    if (seq > session.myReadSeq) {
                        session.myReadSeq = seq
                    }
                }
            }
        }
        // The batch has no zero or already-reported check. On success the stored value is the
        // capped seq, because batchSeqMap was mutated above.
        C2CRemoteDataSource.batchReportMessageReadReq(2337, alignList).handleSuspend({
            batchSeqMap.forEach { info ->
                ConversationManager.getSession(info.targetConvId)?.myReportedReadSeq = info.seq
            }
        }, null)
    }

    /**
     * 获取拉取离线消息的游标
     */
    internal suspend fun getAlignMsgCursor(sessionId: String): Long {
        // An unknown session yields 0, which makes every capped read seq 0 or lower.
        return ConversationManager.getSession(sessionId)?.alignMsgCursor ?: 0L
    }

    /**
     * 获取最小的上报已读
     */
    private suspend fun getAlignReadSeq(sessionId: String, readSeq: Long): Long {
        // Readseq 120 with cursor 100 gives 100.
        return min(readSeq, getAlignMsgCursor(sessionId))
    }

    /**
     * 上报已读
     */
    suspend fun reportRemoveReadMsg(sessionId: String, readSeq: Long, needUpdateLocal: Boolean) {
        val session = ConversationManager.getSession(sessionId) ?: return
        var updateChatSeq = readSeq

        if (needUpdateLocal) {
            if (updateChatSeq > session.myReadSeq) {
                session.myReadSeq = updateChatSeq
            }
        }

        val alignSeq = getAlignReadSeq(sessionId, updateChatSeq)
        // A capped value of 0, for example when there is no session cursor, is never reported.
        if (alignSeq == 0L) return

        val reportedReadSeq = session.myReportedReadSeq
        // This skips a duplicate request: with 100 already reported, aligned 100 or lower returns
        // here.
        if (reportedReadSeq >= alignSeq) {
            GimLog.minor.d("session ${session.sessionId} already reported seq ${alignSeq}, cache reported seq is $reportedReadSeq")
            return
        }
        GimLog.msg.i("report remove read msg, targetId: $sessionId, chatSeq: $alignSeq")
        C2CRemoteDataSource.reportMessageReadReq(2335, alignSeq, sessionId).handleSuspend({
            // The session is looked up again when the callback runs rather than reusing the
            // earlier reference.
            ConversationManager.getSession(sessionId)?.myReportedReadSeq = alignSeq
        }, null)
    }
}
