/*
 * Converts join-group response bytes into a GroupLeaveResponse by parsing them as BizAckRsp and
 * mapping the response head through fromResponse.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import net.lorlelix.fromResponse
import im.proto.BizAckRsp
import app.gim.result.GroupLeaveResponse

/**
 * 入群响应包解析
 *
 */
class JoinGroupResponseParser : suspend (ByteArray) -> GroupLeaveResponse {
    override suspend fun invoke(responseBody: ByteArray): GroupLeaveResponse =
        GroupLeaveResponse().also {
            // Parse errors are caught and turned into null, so bad bytes still yield a
            // GroupLeaveResponse with its initial result.
            val pbObj = try {
                BizAckRsp.parseFrom(responseBody)
            } catch (e: Throwable) {
                null
            }
            if (pbObj != null) {
                it.result = pbObj.rspHead.fromResponse()
            }
        }
}
