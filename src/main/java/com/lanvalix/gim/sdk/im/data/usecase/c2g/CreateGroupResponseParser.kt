/*
 * Turns raw create-group response bytes into a GroupInfoResponse. The bytes are parsed as
 * GroupInfoResponsePb, the response head is converted through fromResponse, and the protobuf group
 * info is copied field by field into a new GimGroupInfo.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.model.group.GimGroupInfo
import net.lorlelix.fromResponse
import proto.GroupInfoResponsePb
import result.GroupInfoResponse

/**
 * 创群响应包解析
 *
 */
class CreateGroupResponseParser : suspend (ByteArray) -> GroupInfoResponse {
    override suspend fun invoke(responseBody: ByteArray): GroupInfoResponse =
        GroupInfoResponse().also {
            // A parse error of any Throwable type gives null instead of propagating, so malformed
            // bytes still return a GroupInfoResponse, with result and groupInfo left as the new
            // object holds them.
            val pbObj = try {
                GroupInfoResponsePb.parseFrom(responseBody)
            } catch (e: Throwable) {
                null
            }
            if (pbObj != null) {
                it.result = pbObj.rspHead.fromResponse()
                it.groupInfo = pbObj.groupInfo.let { objPB ->
                    GimGroupInfo().also { info ->
                        info.groupId = objPB.groupId
                        info.type = objPB.type
                        info.name = objPB.name
                        info.ownerUid = objPB.ownerUid
                        info.createTimeMs = objPB.createTimeMs
                        info.latestSeqNo = objPB.latestSeqNo
                        info.latestSysSeqNo = objPB.latestSysSeqNo
                        info.memberCount = objPB.memberCount
                        info.extension = objPB.extensionMap
                    }
                }
            }
        }
}
