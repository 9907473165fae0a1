/*
 * Wraps raw destroy-group response bytes in a DestroyGroupResponse, whose constructor does the
 * decoding.
 */
package com.lanvalix.gim.sdk.im.group

import response.DestroyGroupResponse

class DestroyGroupResponseParser : suspend (ByteArray) -> DestroyGroupResponse {
    override suspend fun invoke(byteArray: ByteArray): DestroyGroupResponse {
        return DestroyGroupResponse(byteArray)
    }
}
