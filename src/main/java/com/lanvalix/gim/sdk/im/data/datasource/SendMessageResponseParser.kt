/*
 * Decodes a send-message reply into a TimeResponse, copying the response head, message sequence
 * and message time.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import net.lorlelix.fromResponse
import im.proto.MsgSyncResponse
import net.sydalor.TimeResponse

/**
 * 解析发送消息响应帧。
 */
internal class SendMessageResponseParser {
    suspend operator fun invoke(data: ByteArray): TimeResponse {
        val response = TimeResponse()

        // A parse failure yields null, so the returned TimeResponse keeps its default fields.
        val deliveredResponse = runCatching { MsgSyncResponse.parseFrom(data) }.getOrNull()
        deliveredResponse?.let {
            response.head = it.rspHead.fromResponse()
            response.startTime = it.msgSeq
            response.endTime = it.msgTime
        }
        return response
    }
}
