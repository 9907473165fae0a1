/*
 * Routes each incoming one-to-one message through a chain of checks: illegal messages are dropped,
 * deprecated types and replays are acked but not stored, and messages already parked in the
 * per-session pending map are ignored. Sessions with cached chat info have their messages parked
 * by chatSeq, and an offline pull is started unless one is already listed for the session. When
 * that pull finishes, handlePendingMsgQueue saves the parked messages. All other messages are
 * saved at once. Every save goes through saveAndAckC2CMessage, and the steps share state only
 * through the CacheHolder maps.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2c

import im.cache.CacheHolder
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CMultiDeviceUnreadRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CReceiveMsgRepository
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.im.message.MessageTypeRegistry
import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.storage.Message
import converter.MessageConverter
import java.util.Collections

/**
 * C2C 消息接收编排 UseCase
 *
 * 封装接收并确认 C2C 消息时的业务编排逻辑：
 * 消息去重、废弃检测、序号缓存和离线消息管理。
 *
 * 职责：
 * 1. 判断消息类型并识别废弃消息
 * 2. 执行缓存和持久化去重检查
 * 3. 将消息暂存到内存中以等待离线补齐
 * 4. 触发 C2COfflineMsgUseCase 来编排补齐过程
 * 5. 持久化消息并更新会话
 */
internal class C2CReceiveMsgUseCase(
    val receiveRepo: C2CReceiveMsgRepository,
    val dbRepo: DbRepository,
    val offlineUseCase: C2COfflineMsgUseCase,
    val multiDeviceUnreadUseCase: C2CMultiDeviceUnreadUseCase
) {
    /**
     * 处理接收到的消息（核心入口）
     * 执行所有验证、去重和路由逻辑
     */
    suspend fun handleMessage(message: Message, isOnline: Boolean) {
        // 0. 核心合法性校验
        if (message.isIllegal()) {
            GimLog.msg.w("message is illegal, $message")
            // Illegal messages return without an ACK, unlike deprecated or replayed ones.
            return
        }

        // 1. 废弃消息检测
        if (MessageTypeRegistry.deprecatedTypes.contains(message.msgType)) {
            GimLog.msg.i("msgType: ${message.msgType} is deprecated, " + "throw message, session:${message.sessionID}, seq: ${message.chatSeq}")
            receiveRepo.ackC2CMessage(message) // 还是需要 ACK
            return
        }
        // 2. 检查待处理队列（实时消息在等待离线时到达）
        if (CacheHolder.sessionSeqs.messageCache[message.sessionID!!]?.containsKey(message.chatSeq) == true) {
            GimLog.msg.i("session ${message.sessionID} pending msg queue contains msg chatSeq: ${message.chatSeq}, just return")
            // A parked message is neither acked nor stored here; both happen when the pending
            // queue is drained.
            return
        }

        // 3. 检查是否已存在（防重放）
        if (isRecur(message)) {
            GimLog.msg.i("is recur msg, session ${message.sessionID} chatSeq: ${message.chatSeq}, send ack and return")
            receiveRepo.ackC2CMessage(message)
            // A replay is acked again but not stored, so the database never receives a second
            // copy.
            return
        }

        // 4. 检查本地是否有更新（离线消息检测）
        if (!message.sessionID.isNullOrBlank() && CacheHolder.sessions.chatInfos[message.sessionID!!] != null) {
            // Parking is keyed by chatSeq, so a second copy with the same seq overwrites the first
            // instead of being saved twice.
            GimLog.msg.i("add msg to pending msg queue, session ${message.sessionID} chatSeq: ${message.chatSeq}")

            // 将消息添加到待处理队列
            CacheHolder.sessionSeqs.messageCache.getOrPut(message.sessionID!!) { Collections.synchronizedMap(mutableMapOf<Long, Message>()) }[message.chatSeq] =
                message

            // 检查当前会话是否已有离线消息拉取任务
            if (CacheHolder.sessions.chatSessionIds.contains(message.sessionID!!)) {
                GimLog.msg.i("session ${message.sessionID} pulling offline message, return")
                // The message stays parked, because handlePendingMsgQueue reads the map when it
                // runs, not when the pull began.
                return
            }
            // 触发离线消息拉取
            GimLog.msg.i("session ${message.sessionID} has offline message, start to pull from server")

            // Each call builds one Chat, whose cursor comes from getAlignMsgCursor for this
            // session.
            val args = listOf(
                    Chat(
                            message.sessionID!!,
                            multiDeviceUnreadUseCase.getAlignMsgCursor(message.sessionID!!)
                    )
            )

            // 委托给 UseCase 进行编排，拉取完成后处理待处理队列
            offlineUseCase.fetchOfflineMessage(args) { sessionId -> handlePendingMsgQueue(sessionId) }
            // The triggering message gets no ACK here; it is acked by saveAndAckC2CMessage during
            // the drain.
            return
        }
        // 直接存储消息并发送 ACK
        saveAndAckC2CMessage(message)
        // For online messages, alignment's callback stores each returned message that isRecur does
        // not report as already received.
        if (isOnline) {
            multiDeviceUnreadUseCase.alignOfflineMsg(
                    message.sessionID!!,
                    listOf(message)
            ) { offlineMsg -> if (!isRecur(offlineMsg)) saveAndAckC2CMessage(offlineMsg) }
        }
    }

    /**
     * 处理待处理队列（在离线消息拉取完成后调用）
     *
     * @param sessionID 要处理消息队列的会话 ID
     */
    suspend fun handlePendingMsgQueue(sessionID: String) {
        GimLog.msg.i("session: $sessionID, handle pending msg queue")
        // The values are copied into a list, so messages added to the synchronized map during the
        // saves are not iterated in this round.
        val msgs = CacheHolder.sessionSeqs.messageCache[sessionID]?.values?.toList()
        msgs?.forEach { msg ->
            saveAndAckC2CMessage(msg)
        }
        // 尝试最后对齐一次
        if (msgs != null && C2CMultiDeviceUnreadRepository.isMultiDeviceUnreadEnabled) {
            // Alignment runs only when the flag is on and a queue existed, and it uses the same
            // snapshot.
            multiDeviceUnreadUseCase.alignOfflineMsg(
                    sessionID,
                    msgs
            ) { offlineMsg -> if (!isRecur(offlineMsg)) saveAndAckC2CMessage(offlineMsg) }
        }
        // Only the saved messages leave the queue; one queued while they were saved is drained in
        // another round. Removing the emptied queue lets later messages for this session pass the
        // pending-queue check.
        msgs?.forEach { CacheHolder.sessionSeqs.messageCache[sessionID]?.remove(it.chatSeq) }
        // isNullOrEmpty covers both a map that is already gone and one emptied by the removals
        // above.
        if (CacheHolder.sessionSeqs.messageCache[sessionID].isNullOrEmpty()) {
            CacheHolder.sessionSeqs.messageCache.remove(sessionID)
        } else {
            // Messages queued during this round are drained by recursion, which repeats until a
            // round leaves the map empty.
            handlePendingMsgQueue(sessionID)
        }
    }

    /**
     * 检查消息是否是重放
     *
     * @param message 要检查的消息
     * @return 如果消息是重复的（已收到），则为 true
     */
    suspend fun isRecur(message: Message): Boolean {
        // 1. 检查内存缓存（快速路径）
        if (CacheHolder.sessionSeqs.seqSets[message.sessionID!!]?.get(message.chatSeq) != null) {
            GimLog.msg.i("session ${message.sessionID} contains message in cache, isRecur")
            // A cache hit answers without querying the conversation or the database.
            return true
        }

        // 2. 检查会话最后序号（快速失败）
        val lastSeq = ConversationManager.getSessionLastSeq(message.sessionID!!)
        // With lastSeq 100, chatSeq 101 is new and skips the database; chatSeq 100 or lower falls
        // through to the history lookup.
        if (lastSeq < message.chatSeq) {
            GimLog.msg.d("session ${message.sessionID} local last seq [$lastSeq] < message.chatSeq[${message.chatSeq}], not recur")
            return false
        }

        // 3. 检查数据库（慢速路径 - 权威检查）
        return dbRepo.containsMessageInHistory(message)
    }

    /**
     * 保存消息并发送 ACK 的包装方法
     *
     * @param message 要保存和确认的消息
     */
    suspend fun saveAndAckC2CMessage(message: Message) {
        // The ACK is sent before storeMessage runs, so a failure in storing happens after the
        // message has been acked.
        GimLog.msg.i("session ${message.sessionID}, save message and send ack, seq:${message.chatSeq} ")
        // 标记序列
        CacheHolder.sessionSeqs.markSeq(
                message.chatSeq,
                message.sessionID!!
        )
        // 发送 ACK
        receiveRepo.ackC2CMessage(message)
        // 持久化
        val id = dbRepo.storeMessage(message)
        // The stored id is set before convert and updateSessionByMsg run, so both see it.
        message.localMsgID = id
        // 通知 UI
        val msg = MessageConverter.convert(message)
        // Each call notifies a one-element list, so a drained queue produces one notification per
        // message.
        MessageManager.notifyMessages(listOf(msg))
        // 更新会话
        ConversationManager.updateSessionByMsg(message, false)
    }
}
