/*
 * Fills a Request.Builder with a group do-not-disturb frame by setting the command, then attaching
 * a serialized GroupSessionClose built from the constructor values.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import im.proto.GroupSessionClose

/**
 * 构建群聊免打扰设置请求帧（CMD 8239）。
 */
internal class SetGroupNotDisturbRequestBuilder(private val groupId: String, private val close: Boolean, private val bizTransfer: ByteString?) {
    suspend operator fun invoke(clientRequest: Request.Builder): Request.Builder {
        clientRequest.setCmd(8239)
        val requestBuilder = GroupSessionClose.newBuilder()
        requestBuilder.setGroupId(groupId)
        requestBuilder.setClose(close)
        // bizTransfer is already a ByteString, so it is set directly; null leaves the field unset.
        bizTransfer?.let {
            requestBuilder.setBizTransfer(it)
        }
        return clientRequest.setBuffer(requestBuilder.build().toByteArray())
    }
}
