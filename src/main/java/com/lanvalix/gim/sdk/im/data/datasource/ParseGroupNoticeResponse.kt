package com.lanvalix.gim.sdk.im.data.datasource

import im.proto.AckResponse2
import app.gim.result.GroupNoticeResponse
import net.lorlelix.fromResponse

/**
 * Never throws. The caller always gets a response, and only rspHead is read into result.
 */
fun parseGroupNoticeResponse(data: ByteArray): GroupNoticeResponse {
    val response = GroupNoticeResponse()
    // Data that fails to parse leaves the response at its defaults.
    runCatching { AckResponse2.parseFrom(data) }.getOrNull()?.apply {
        response.result = rspHead.fromResponse()
    }
    return response
}
