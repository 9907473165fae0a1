/*
 * Turns the fetched user-group list into GimGroupInfo objects, records each group's latest message
 * and system-message sequence numbers in the cache, and then passes the converted list to the
 * group message handler. When the list is null, nothing happens after the log line.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.model.group.GimGroupInfo
import com.lanvalix.gim.sdk.model.group.SimpleUserGroupInfo
import im.cache.CacheHolder

internal class UserGroupListSuccess(
    private val data: List<SimpleUserGroupInfo>?,
) {

    suspend fun run() {
        GimLog.im.i("fetchRemoteUserGroupList success")
        // Only the fields copied below are carried over, and every other field of the new
        // GimGroupInfo keeps its default value.
        data?.map {
            // Inside this block, this refers to the source groupInfo, while group is the new
            // object being filled.
            with(it.groupInfo) {
                GimGroupInfo().also { group ->
                    group.groupId = this.groupId
                    group.type = this.type
                    group.name = this.name
                    group.ownerUid = this.ownerUid
                    group.createTimeMs = this.createTimeMs
                    group.latestSeqNo = this.latestSeqNo
                    group.latestSysSeqNo = this.latestSysSeqNo
                    group.memberCount = this.memberCount
                }
            }
        }?.let {
            // An empty list saves no sequences but is still passed to handleMessages.
            for (info in it) {
                // 0 stores the message sequence, 1 the system message sequence
                CacheHolder.groupMsgs.saveSeq(0, info.latestSeqNo, info.groupId)
                CacheHolder.groupMsgs.saveSeq(1, info.latestSysSeqNo, info.groupId)
            }
            MessageManager.c2gMsgHandler.value.handleMessages(it)
        }
    }

}
