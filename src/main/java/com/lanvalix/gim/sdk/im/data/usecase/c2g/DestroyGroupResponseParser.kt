/*
 * Converts destroy-group response bytes into a ResultHolderC by parsing them as AckResponse and
 * mapping the response head through fromResponse.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import net.lorlelix.fromResponse
import im.proto.AckResponse
import app.gim.result.ResultHolderC

/**
 * 解散群响应包解析
 *
 */
class DestroyGroupResponseParser : suspend (ByteArray) -> ResultHolderC {
    override suspend fun invoke(responseBody: ByteArray): ResultHolderC =
        ResultHolderC().also {
            // A parse failure of any kind gives null, so the returned holder keeps its initial
            // result.
            val pbObj = try {
                AckResponse.parseFrom(responseBody)
            } catch (e: Throwable) {
                null
            }
            if (pbObj != null) {
                it.result = pbObj.rspHead.fromResponse()
            }
        }
}
