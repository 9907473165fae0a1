package com.lanvalix.gim.sdk.im.data.repo.c2c

import im.cache.CacheHolder
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.data.datasource.C2CRemoteDataSource
import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.storage.Message
import net.lorlelix.asFailure
import net.lorlelix.dataOrNull
import net.lorlelix.isSuccess
import net.sydalor.PullChatMsgResponse

internal class C2CMultiDeviceUnreadRepository(
    remoteDataSource: C2CRemoteDataSource,
) {
    suspend fun fetchMultiDeviceUnreadMessage(
        uid: String,
        msgs: List<Chat>
    ): PullChatMsgResponse? {
        // Marks msgs as pulling before the request. This method clears the flag only on failure,
        // so after a success it stays set.
        CacheHolder.setPulling(msgs, true)
        val result = C2CRemoteDataSource.fetchMultiDeviceUnreadMessage(uid, msgs)
        return if (result.isSuccess) {
            result.dataOrNull
        } else {
            GimLog.msg.e("pull multi device chat message fail")
            CacheHolder.setPulling(msgs, false)
            null
        }
    }

    /**
     * 与服务端对齐单聊消息
     */
    suspend fun alignOfflineMsg(
        sessionId: String,
        chatInfo: List<Long>,
        seq: Long,
        uid: String
    ): PullChatMsgResponse? {
        // The session goes out as a single Chat carrying seq and chatInfo.
        val chat = listOf(Chat(sessionId, seq, 0, chatInfo))
        val result = C2CRemoteDataSource.alignMessage(uid, chat)
        return if (result.isSuccess) {
            result.dataOrNull
        } else {
            // Code and message are logged only when failure details are available.
            result.asFailure?.let {
                GimLog.msg.e("align message fail, sessionId = ${sessionId}, code=${it.errorCode}, msg=${it.msg}")
            }
            null
        }
    }

    /**
     * Read through a getter on every access, so config changes apply without recreating anything.
     */
    companion object {
        /**
         * 多设备未读开关
         */
        val isMultiDeviceUnreadEnabled: Boolean
            get() = GimManagerImpl.getMessageConfig().enableMultiDeviceUnread
    }
}
