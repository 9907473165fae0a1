/*
 * Routes each incoming packet to a handler chosen by its numeric command. Whole command ranges go
 * to TransferManager listeners. A few single commands have their protobuf body parsed and the
 * result passed to MessageManager, NotifyManager or the GimManagerImpl listeners. Most branches
 * first switch to a coroutine dispatcher from GimThreadPoolManager. Parse failures caught by
 * runCatching end without a dispatch, except for command 2305, which then passes on an empty chat
 * list.
 */
package com.lanvalix.gim.sdk.im.dispatcher

import com.lanvalix.gim.sdk.base.GimThreadPoolManager
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.im.notify.NotifyManager
import com.lanvalix.gim.sdk.im.transfer.TransferManager
import com.lanvalix.gim.sdk.model.message.ReadStatusInfo
import com.lanvalix.gim.sdk.storage.ChatInfo
import im.proto.ChatInfoResponse
import im.proto.MessageSummary
import im.proto.PushNotify
import im.proto.ReadStatusList
import net.lorlelix.fromResponse
import net.sydalor.PullMsgBatch
import converter.MessageConverter
import kotlinx.coroutines.withContext

object ImDataDispatcher {
    /**
     * Only checked for null in the kick-off branch; while it is null, command 6 is logged but
     * nothing else happens.
     */
    var kickOffListener: GimManagerImpl.EmptyMarker? = null

    /**
     * Parses a ReadStatusList and applies one C2C read-state update per entry, passing the list's
     * uid as the first argument of each update.
     */
    private suspend fun handleC2CMsgRead(body: ByteArray) {
        val batch = PullMsgBatch()
        val list = ArrayList<ReadStatusInfo>()
        batch.messages = list
        runCatching {
            ReadStatusList.parseFrom(body)
        }.getOrNull()?.let {
            batch.cursor = it.uid
            it.readStatusesList.forEach { status ->
                list += ReadStatusInfo(
                    status.peerUid,
                    status.readSeq,
                    status.receivedUnreadSeq
                )
            }
        }
        val cursor = batch.cursor
        // A failed parse leaves cursor null and an empty list leaves size 0; either way no update
        // is made.
        if (cursor == null || batch.messages.size == 0) return

        list.forEach {
            MessageManager.updateC2CReadState(
                cursor,
                it.peerUid,
                it.readSeq,
                it.receivedReadSeq
            )
        }
    }

    private suspend fun handlePushMsg(body: ByteArray) {
        // Unlike the other parsers, this call is not wrapped in runCatching, so a malformed body
        // throws to the caller of dispatchSsoReceivedData.
        val notify = PushNotify.parseFrom(body)
        val message = MessageConverter.convert(notify.msg).apply {
            msgAbstract = notify.abstract
            // maps the push source to the message channel
            when (notify.pushInfo.source) {
                2 -> {
                    channel = 0
                }
                3 -> {
                    channel = 1
                }
                else -> {
                }
            }
        }
        MessageManager.dispatchMessage(message)
    }

    /**
     * Range checks run before the single-command branches, and a command that matches nothing is
     * ignored; for example, command 0x30001 ends in the transfer branch.
     */
    suspend fun dispatchSsoReceivedData(cmd: Int, data: ByteArray?) {
        if (cmd in 0x1001..0x1FFF) {
            withContext(GimThreadPoolManager.commandDispatcher.value) {
            }
            return
        }

        // transfer commands.
        if (cmd in 0x30000..0x4FFFF) {
            withContext(GimThreadPoolManager.transferDispatcher.value) {
                // A null payload reaches listeners as an empty array, so they never get null.
                TransferManager.notifyListeners(cmd, data ?: ByteArray(0))
            }
            return
        }

        if (cmd in 0x60000..0x7FFFF) {
            withContext(GimThreadPoolManager.transferDispatcher.value) {
                TransferManager.notifyListeners(cmd, data ?: ByteArray(0))
            }
            return
        }

        // This branch stays on the caller's coroutine context. When data is non-null,
        // handleChatInfo always runs, with an empty list if parsing failed or the response has no
        // chat info.
        if (cmd == 2305) {
            if (data != null) {
                val chatInfos = ArrayList<ChatInfo>()
                runCatching {
                    ChatInfoResponse.parseFrom(data)
                }.getOrNull()?.let {
                    it.rspHead.fromResponse()
                    it.chatInfoList?.let { list ->
                        if (list.isNotEmpty()) {
                            list.forEach { info ->
                                chatInfos += ChatInfo(
                                    info.fromUid,
                                    info.unread,
                                    info.latestSeq,
                                    info.abstract,
                                    info.latestTime
                                )
                            }
                        }
                    }
                }
                MessageManager.getC2CHandler().handleChatInfo(chatInfos)
            }
        } else if (cmd == 1537) {
            withContext(GimThreadPoolManager.messageDispatcher.value) {
                if (data != null) {
                    runCatching {
                        MessageSummary.parseFrom(data)
                    }.getOrNull()?.let {
                        val message = MessageConverter.convert(it.msg).apply {
                            msgAbstract = it.abstract
                        }
                        // Messages without a session id are logged and dropped rather than
                        // dispatched.
                        if (message.sessionID == null) {
                            GimLog.msg.e("session id is null, throw this message. $message")
                        } else {
                            MessageManager.dispatchMessage(message)
                        }
                    }
                }
            }
        } else if (cmd == 1544) {
            withContext(GimThreadPoolManager.messageDispatcher.value) {
                if (data != null) handlePushMsg(data)
            }
        } else if (cmd == 6) {
            GimLog.im.i("received kick off cmd")
            if (kickOffListener != null) {
                // The account is reset before any listener hears of the kick-off. The listeners
                // are walked while holding GimManagerImpl.lock, so the walk does not overlap other
                // code that holds the same lock.
                GimManagerImpl.resetAccount()
                synchronized(GimManagerImpl.lock) {
                    GimManagerImpl.listeners.forEach { it.onKickedOffline() }
                }
            }
        } else if (cmd == 2817) {
            withContext(GimThreadPoolManager.notifyDispatcher.value) {
                // System notifications run on their own notify dispatcher, apart from the message
                // dispatcher.
                if (data != null) NotifyManager.handleSysNotifyData(data, PushInfo())
            }
        } else if (cmd == 1543) {
            withContext(GimThreadPoolManager.messageDispatcher.value) {
                // Read-state updates share the message dispatcher with commands 1537 and 1544.
                if (data != null) handleC2CMsgRead(data)
            }
        }
    }
}
