package com.lanvalix.gim.sdk.im.data.repo.c2c

import im.cache.CacheHolder
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.data.datasource.C2CRemoteDataSource
import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.storage.Message
import net.lorlelix.dataOrNull
import net.lorlelix.isSuccess
import net.sydalor.PullChatMsgResponse

internal class C2COfflineMsgRepository() {
    /**
     * 拉取单聊消息
     */
    suspend fun fetchOfflineMessage(uid: String, msgs: List<Chat>): PullChatMsgResponse? {
        // Sets the pulling flag before the request and clears it here only on failure; after a
        // success it stays set.
        CacheHolder.setPulling(msgs, true)
        val result = C2CRemoteDataSource.fetchOfflineMessage(uid, msgs)
        return if (result.isSuccess) {
            GimLog.msg.i("pull chat message success, ${result.dataOrNull}")
            result.dataOrNull
        } else {
            GimLog.msg.e("pull chat message fail")
            CacheHolder.setPulling(msgs, false)
            null
        }
    }
}
