/*
 * Decodes a mute-member reply into a GroupMuteResponse, copying the ack's response head into
 * result when the bytes parse.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import net.lorlelix.fromResponse
import im.proto.ReadAckRsp
import app.gim.result.GroupMuteResponse

/**
 * 解析群成员禁言响应帧。
 */
internal class MuteMemberResponseParser {
    suspend operator fun invoke(data: ByteArray): GroupMuteResponse {
        val response = GroupMuteResponse()

        // Malformed bytes become null, leaving result unset.
        val ack = runCatching { ReadAckRsp.parseFrom(data) }.getOrNull()
        ack?.let {
            response.result = it.rspHead.fromResponse()
        }
        return response
    }
}
