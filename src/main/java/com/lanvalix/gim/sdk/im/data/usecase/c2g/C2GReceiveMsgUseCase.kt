/*
 * Handles one received message. It drops the message if it is illegal or already seen, and queues
 * it while the cache reports saving. Otherwise it caches the seq, stores the message, updates the
 * conversation, notifies listeners and runs the gap check. isRecur checks the cheapest source
 * first: the conversation's last seq for channel 0, then the in-memory seq sets, then the
 * database. handleMessage only returns after the gap check, which itself waits two seconds.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import im.cache.CacheHolder
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Message
import converter.MessageConverter

/**
 * 接收C2G消息
 */
class C2GReceiveMsgUseCase (private val dbRepo: DbRepository, private val msgSpaceUseCase: C2GMsgSpaceUseCase) {

    internal suspend fun isRecur(message: Message): Boolean{
        // channel 为 0 时，先与本地会话最新 seq 比较，消息更新则不是重复
        // 否则查缓存和数据库判断是否重复
        if (message.channel == 0) {
            val sessionId = message.sessionID!!
            val lastSeq = ConversationManager.getSessionLastSeq(sessionId)
            // A seq above the conversation's last seq is treated as new without consulting the
            // cache or the database.
            if (lastSeq < message.chatSeq) {
                GimLog.group.d("session $sessionId local last seq [$lastSeq] < message.chatSeq[${message.chatSeq}], not recur")
                return false
            }
        }
        val groupMsgs = CacheHolder.groupMsgs
        val sessionId = message.sessionID!!
        val chatSeq = message.chatSeq
        val recur = if (message.channel == 0) groupMsgs.groupMsgIds[sessionId]?.contains(chatSeq) == true else groupMsgs.sessionMsgIds[sessionId]?.contains(chatSeq) == true
        if(recur){
            return true
        }
        // This is reached only when the in-memory set lacks the seq, so the database decides the
        // remaining cases.
        return dbRepo.containsMessage(sessionId, chatSeq, TalkType.Talk_C2G, message.channel)
    }

    /**
     * 处理C2G消息
     * 1. 检查消息是否是非法消息，是则丢弃
     * 2. 检查是否是重复来群消息，是则丢弃
     * 3. 将消息存库
     * 4. 是否通知消息有更新
     * 5. 检查消息缺口
     *
     * 特化： 保存中时消息先放入待处理队列
     *
     */
    suspend fun handleMessage(message: Message, syncGroupInfo: suspend () -> Unit) {
        if (message.isIllegal()) {
            GimLog.group.w("message is illegal, $message")
            return
        }

        if (isRecur(message)) {
            GimLog.group.i("is recur c2g msg, session ${message.sessionID} chatSeq: ${message.chatSeq}, channel:${message.channel},return")
            return
        }

        val groupMsgs = CacheHolder.groupMsgs
        // While saving is set, the message is only queued here; it is not stored, notified or
        // gap-checked on this path.
        if (groupMsgs.saving.get()) {
            GimLog.group.i("add msg to pending msg queue, session ${message.sessionID} chatSeq: ${message.chatSeq},channel: ${message.channel}")
            groupMsgs.pendingMessages.add(message)
        } else {
            GimLog.group.d("handle c2g msg, session ${message.sessionID} chatSeq: ${message.chatSeq}, channel: ${message.channel} ")
            groupMsgs.saveMsgCache(message.channel, message.chatSeq, message.sessionID!!)
            val saveMsgId = dbRepo.storeMessage(message)
            // The id is assigned before conversion below, so the notified message carries the
            // stored id.
            message.localMsgID = saveMsgId
            if (message.channel == 0) {
                //更新会话
                ConversationManager.updateSessionByMsg(message, false)
            }

            // 处理通知消息
            if (message.msgType in 500..508) {
                // These types make the caller's syncGroupInfo run before listeners are notified.
                GimLog.group.d("handle group notify msg, type: ${message.msgType}")
                syncGroupInfo()
            }

            MessageManager.notifyMessages(listOf(MessageConverter.toGimMessage(message)))
            // This runs after notification, so listeners see the message before the two-second gap
            // wait.
            msgSpaceUseCase.checkMsgSpace(message)
        }
    }
}
