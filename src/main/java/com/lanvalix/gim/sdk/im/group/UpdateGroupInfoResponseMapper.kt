/*
 * Wraps the raw group-info update reply bytes in an UpdateGroupInfoResponse; the mapper does no
 * checking itself.
 */
package com.lanvalix.gim.sdk.im.group

import response.UpdateGroupInfoResponse

/**
 * 修改群基础信息 回包解析
 *
 */
class UpdateGroupInfoResponseMapper: suspend (ByteArray) -> UpdateGroupInfoResponse {

    override suspend fun invoke(bs: ByteArray) : UpdateGroupInfoResponse {
        return UpdateGroupInfoResponse(bs)
    }
}
