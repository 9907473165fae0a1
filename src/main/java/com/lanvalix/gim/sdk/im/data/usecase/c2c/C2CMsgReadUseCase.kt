/*
 * Applies read receipts for a one-to-one conversation. pullMessageRead fetches state through the
 * repository and passes it to updateReadState, which stores it in ConversationManager and reports
 * the stored read sequence through the caller's callback.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2c

import app.session.SessionReadSeq
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CMsgReadRepository

internal class C2CMsgReadUseCase(private val readRepo: C2CMsgReadRepository) {
    suspend fun pullMessageRead(sid: String, function: suspend (SessionReadSeq) -> Unit) {
        val response = readRepo.pullMessageRead(sid)
        // A null response means nothing is updated and the callback never runs.
        if (response != null) {
            updateReadState(response.token, response.deviceId, response.serverTime, response.expireTime, function)
        }
    }

    /**
     * 更新会话已读状态
     *
     * @param myUid 我的 uid
     * @param sessionId 会话 id
     * @param readSeq 最近已读消息序号
     * @param receivedUnreadSeq 远端最近未读消息seq
     * @param function 更新结束回调，返回会话已读序号
     */
    suspend fun updateReadState(myUid: String?, sessionId: String?, readSeq: Long, receivedUnreadSeq: Long, function: suspend (SessionReadSeq) -> Unit) {
        // State belonging to another user, or missing ids, is only logged and the callback is
        // skipped.
        if (myUid == null || sessionId == null || GimManagerImpl.getCurrentUid() != myUid) {
            GimLog.msg.w("update read state return, myUid:$myUid, targetUid:$sessionId, sdkUid:${GimManagerImpl.getCurrentUid()}")
        } else {
            ConversationManager.updateSessionReadSeq(SessionReadSeq(sessionId, readSeq, receivedUnreadSeq))

            // The callback gets the sequence read back from ConversationManager after the update,
            // not the readSeq argument.
            function.invoke(SessionReadSeq(sessionId, ConversationManager.getSessionReadSeq(sessionId), receivedUnreadSeq))
        }
    }
}
