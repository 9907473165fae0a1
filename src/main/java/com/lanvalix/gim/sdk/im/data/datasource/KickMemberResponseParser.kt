package com.lanvalix.gim.sdk.im.data.datasource

import net.lorlelix.fromResponse
import im.proto.ClassifyAckRsp
import app.gim.result.GroupDismissResponse

/**
 * 解析踢出群成员响应帧。
 */
internal class KickMemberResponseParser {
    suspend operator fun invoke(data: ByteArray): GroupDismissResponse {
        val response = GroupDismissResponse()

        // Parse ack response; a malformed body leaves the result unset
        val ack = runCatching { ClassifyAckRsp.parseFrom(data) }.getOrNull()
        ack?.let {
            response.result = it.rspHead.fromResponse()
        }

        // Always returned, even when parsing fails; an unset result then means the body could not
        // be decoded.
        return response
    }
}
