/*
 * Wraps raw create-group response bytes in a CreateGroupResponse, whose constructor does the
 * decoding.
 */
package com.lanvalix.gim.sdk.im.group

import response.CreateGroupResponse

class CreateGroupResponseParser : suspend (ByteArray) -> CreateGroupResponse {
    override suspend fun invoke(byteArray: ByteArray): CreateGroupResponse {
        return CreateGroupResponse(byteArray)
    }
}
