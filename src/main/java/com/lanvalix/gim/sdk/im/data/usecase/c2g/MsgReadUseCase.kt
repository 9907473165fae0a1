/*
 * Marks a group's messages read up to a sequence number: it first writes the number to the cached
 * session and the database, then reports it remotely and only logs the outcome.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import im.cache.CacheHolder
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.data.datasource.C2GRemoteDataSource
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder
import repo.ReadRepository
import app.session.SessionReadSeq

/**
 * 群消息已读上报
 * 先更新本地已读序列号，再上报
 */
internal class MsgReadUseCase(
    private val readRepo: ReadRepository,
    dbRepo: DbRepository
) {

    /** 上报群内未读消息已读序列号（suspend） */
    suspend fun reportRead(groupId: String, readSeq: Long) {
        // Group sessions are keyed as g_ plus the group id, so group 42 becomes g_42.
        val sessionId = "g_${groupId}"
        GimLog.msg.i("update group $groupId read seq before request, read seq $readSeq")
        // Because this runs first, local read state changes even if the report fails.
        updateReadSeq(sessionId, readSeq)

        GimLog.msg.i("report group msg read, groupId: $groupId, seq: $readSeq")
        C2GRemoteDataSource.reportReadSeq(groupId, readSeq)
            .handleSuspend(
                { _ ->
                    GimLog.msg.i("report group msg read success, groupId: $groupId, seq: $readSeq")
                },
                { err ->
                    GimLog.msg.i("report group msg read failed, groupId: $groupId, seq: $readSeq, err: $err")
                }
            )
    }


    /** 更新会话已读序列号（DB + 内存） */
    private suspend fun updateReadSeq(sessionId: String, readSeqNo: Long) {
        // 更新内存
        CacheHolder.sessions.getSession(sessionId)?.apply {
            readSeq = readSeqNo
        }
        // 更新 DB
        val sessionReadSeq = SessionReadSeq(sessionId, readSeqNo, 0L)
        // Without storage the database write is skipped; a session absent from the cache is also
        // left alone.
        GimDatabaseHolder.getStorage()?.let {
            it.updateSessionReadSeq(sessionReadSeq)
        }
    }
}
