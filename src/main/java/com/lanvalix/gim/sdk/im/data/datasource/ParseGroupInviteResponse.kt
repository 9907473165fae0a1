package com.lanvalix.gim.sdk.im.data.datasource

import im.proto.AckRsp
import app.gim.result.GroupInviteResponse
import net.lorlelix.fromResponse

/**
 * Never throws. Only rspHead is taken from the acknowledgement.
 */
fun parseGroupInviteResponse(data: ByteArray): GroupInviteResponse {
    val response = GroupInviteResponse()
    // Data that fails to parse leaves the response at its defaults.
    runCatching { AckRsp.parseFrom(data) }.getOrNull()?.apply {
        response.result = rspHead.fromResponse()
    }
    return response
}
