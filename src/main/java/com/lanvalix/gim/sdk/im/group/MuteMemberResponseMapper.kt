/*
 * Turns the raw reply bytes into a MuteMemberResponse by handing them straight to its constructor.
 */
package com.lanvalix.gim.sdk.im.group

import response.MuteMemberResponse

/**
 * 禁言群成员 回包解析
 *
 */
class MuteMemberResponseMapper: suspend (ByteArray) -> MuteMemberResponse {

    override suspend fun invoke(bs: ByteArray) : MuteMemberResponse {
        return MuteMemberResponse(bs)
    }
}
