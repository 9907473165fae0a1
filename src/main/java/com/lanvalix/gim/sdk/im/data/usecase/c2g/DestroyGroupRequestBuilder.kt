/*
 * Fills a request builder for destroying a group. The command number is set, then a
 * GroupTransferInfo protobuf carrying the group id is serialized into the request buffer.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import im.proto.GroupTransferInfo

/**
 * 构建解散群请求包
 *
 */
class DestroyGroupRequestBuilder(
    private val groupId: String,
    private val bizTransfer: ByteArray?
) : suspend (Request.Builder) -> Request.Builder {
    override suspend fun invoke(builder: Request.Builder): Request.Builder {
        // 解散群命令号
        builder.setCmd(8195)
        return builder.setBuffer(
            GroupTransferInfo.newBuilder().also {
                it.groupId = groupId
                // bizTransfer is copied into the message only when present; null leaves the field
                // unset.
                bizTransfer?.let { data ->
                    it.bizTransfer = ByteString.copyFrom(data)
                }
            }.build().toByteArray()
        )
    }
}
