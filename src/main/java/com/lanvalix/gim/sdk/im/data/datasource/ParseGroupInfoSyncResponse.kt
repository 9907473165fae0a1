/*
 * Decodes a GroupInfoRsp from raw bytes into a GroupInfoSyncResponse, converting its response head
 * into the result and copying the group's fields into a new GimGroupInfo.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import im.proto.GroupInfoRsp
import app.gim.result.GroupInfoSyncResponse
import com.lanvalix.gim.sdk.model.group.GimGroupInfo
import net.lorlelix.fromResponse

fun parseGroupInfoSyncResponse(data: ByteArray): GroupInfoSyncResponse {
    val response = GroupInfoSyncResponse()
    // Data that fails to parse leaves the response at its defaults.
    runCatching { GroupInfoRsp.parseFrom(data) }.getOrNull()?.apply {
        response.result = rspHead.fromResponse()
        // Fields are copied one by one, so a field added to the message reaches GimGroupInfo only
        // if a matching line is added here.
        response.groupInfo = GimGroupInfo().apply {
            groupId = groupInfo.groupId
            type = groupInfo.type
            name = groupInfo.name
            ownerUid = groupInfo.ownerUid
            createTimeMs = groupInfo.createTimeMs
            latestSeqNo = groupInfo.latestSeqNo
            latestSysSeqNo = groupInfo.latestSysSeqNo
            memberCount = groupInfo.memberCount
            extension = groupInfo.extensionMap
        }
    }
    return response
}
