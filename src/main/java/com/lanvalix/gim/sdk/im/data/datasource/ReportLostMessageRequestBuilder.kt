/*
 * Builds a lost-message report frame whose protobuf type and command depend on channel; both
 * message types carry the same group id, bitmap and sequence, and the request is flagged so no ack
 * is awaited.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import com.lanvalix.corelib.mnet.Request
import im.proto.GroupMsgReadInfo
import im.proto.GroupMsgReadNotice

/**
 * 构建丢失消息上报请求帧（channel 为 1 时 CMD 8230，否则 CMD 8229），不需要服务端回执。
 */
internal class ReportLostMessageRequestBuilder(
    private val channel: Int,
    private val groupId: String,
    private val bitmap: Long,
    private val msgSeq: Long,
) {
    suspend operator fun invoke(clientRequest: Request.Builder): Request.Builder {
        // Only a channel of exactly 1 takes this branch; every other value, including 0 or
        // negative ones, goes to the 8229 path.
        if (channel == 1) {
            clientRequest.setCmd(8230)
            val requestBuilder = GroupMsgReadNotice.newBuilder()

            requestBuilder.setGroupId(groupId)
            requestBuilder.setBitmap(bitmap)
            requestBuilder.setMsgSeq(msgSeq)

            clientRequest.setBuffer(requestBuilder.build().toByteArray())
        } else {
            clientRequest.setCmd(8229)
            val requestBuilder = GroupMsgReadInfo.newBuilder()

            requestBuilder.setGroupId(groupId)
            requestBuilder.setBitmap(bitmap)
            requestBuilder.setMsgSeq(msgSeq)

            clientRequest.setBuffer(requestBuilder.build().toByteArray())
        }
        // Set after either branch, so both commands are sent without expecting an ack.
        clientRequest.setFlagNoAck()
        return clientRequest
    }
}
