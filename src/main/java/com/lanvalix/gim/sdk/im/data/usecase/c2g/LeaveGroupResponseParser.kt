/*
 * Converts leave-group response bytes into a GroupKickResponse by parsing them as SeqAckRsp and
 * mapping the response head through fromResponse.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import net.lorlelix.fromResponse
import im.proto.SeqAckRsp
import app.gim.result.GroupKickResponse

/**
 * 离群响应包解析
 *
 */
class LeaveGroupResponseParser : suspend (ByteArray) -> GroupKickResponse {
    override suspend fun invoke(responseBody: ByteArray): GroupKickResponse =
        GroupKickResponse().also {
            // Any parse error becomes null, so bad bytes still yield a GroupKickResponse with its
            // initial result.
            val pbObj = try {
                SeqAckRsp.parseFrom(responseBody)
            } catch (e: Throwable) {
                null
            }
            if (pbObj != null) {
                it.result = pbObj.rspHead.fromResponse()
            }
        }
}
