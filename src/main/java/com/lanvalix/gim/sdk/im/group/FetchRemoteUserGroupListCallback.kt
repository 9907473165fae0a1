/*
 * Handles the result of fetching the user's group list. On success, it runs on the SDK dispatcher,
 * stores each group's seq and chat seq, then passes the list to MessageManager for message sync.
 * On failure, it marks the store as not synced and logs.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.base.GimThreadPoolManager
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.im.message.MessageManager
import kotlinx.coroutines.launch
import com.synomex.base.utils.AppDispatchers
import model.GroupInfo
import storage.ChatSeqHolder

class FetchRemoteUserGroupListCallback : ResultCallback<MutableList<GroupInfo>> {
    override fun onSuccess(data: MutableList<GroupInfo>?) {
        AppDispatchers.launch(GimThreadPoolManager.dispatcher) {
            GimLog.im.i("fetchRemoteUserGroupList success")
            // slot 0 keeps the group's seq, slot 1 its chat seq
            data?.forEach {
                ChatSeqHolder.store.put(it.groupId, 0, it.seq)
                ChatSeqHolder.store.put(it.groupId, 1, it.chatSeq)
            }
            // Sync starts only after every seq is stored, in the same coroutine.
            data?.apply {
                MessageManager.syncMessages(this)
            }
        }

    }

    override fun fail(code: Int, message: String?) {
        ChatSeqHolder.store.isSynced = false
        GimLog.im.e("fetchRemoteUserGroupList fail, errCode: $code, errDesc: $message")
    }

}
