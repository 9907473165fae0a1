/*
 * Fills a caller-supplied Request.Builder with a kick-member frame: the command is set first, then
 * a GroupKickRequest is built from the constructor values, serialized and attached as the buffer.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import im.proto.GroupKickRequest

/**
 * 构建群成员踢出请求帧（CMD 8213）。
 */
internal class KickMemberRequestBuilder(private val groupId: String, private val kickUid: String, private val bizTransfer: ByteArray?) {
    suspend operator fun invoke(clientRequest: Request.Builder): Request.Builder {
        clientRequest.setCmd(8213)
        val requestBuilder = GroupKickRequest.newBuilder()
        requestBuilder.setGroupId(groupId)
        requestBuilder.setKickUid(kickUid)
        // A null bizTransfer leaves the field unset; otherwise its bytes are copied into a
        // ByteString.
        bizTransfer?.let {
            requestBuilder.setBizTransfer(ByteString.copyFrom(it))
        }
        return clientRequest.setBuffer(requestBuilder.build().toByteArray())
    }
}
