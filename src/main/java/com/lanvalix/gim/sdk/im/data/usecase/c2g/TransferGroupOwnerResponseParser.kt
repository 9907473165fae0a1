/*
 * Converts ownership-transfer response bytes into a GroupQuitResponse by parsing them as
 * StatusResponse2 and mapping the response head through fromResponse.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import net.lorlelix.fromResponse
import im.proto.StatusResponse2
import app.gim.result.GroupQuitResponse

/**
 * 转让群响应包解析
 *
 */
class TransferGroupOwnerResponseParser : suspend (ByteArray) -> GroupQuitResponse {
    override suspend fun invoke(responseBody: ByteArray): GroupQuitResponse =
        GroupQuitResponse().also {
            // A parse failure of any Throwable type gives null, so the returned GroupQuitResponse
            // keeps its initial result.
            val pbObj = try {
                StatusResponse2.parseFrom(responseBody)
            } catch (e: Throwable) {
                null
            }
            if (pbObj != null) {
                it.result = pbObj.rspHead.fromResponse()
            }
        }
}
