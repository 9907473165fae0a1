/*
 * Fills a request builder for transferring group ownership. After the command number is set, a
 * GroupTransferReq protobuf with the group id, the new owner's toUid and an optional bizTransfer
 * becomes the request buffer.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import im.proto.GroupTransferReq

/**
 * 构建转让群请求包
 *
 */
class TransferGroupOwnerRequestBuilder(
    private val groupId: String,
    private val toUid: String,
    private val bizTransfer: ByteArray?
) : suspend (Request.Builder) -> Request.Builder {
    override suspend fun invoke(builder: Request.Builder): Request.Builder {
        // 转让群命令号
        builder.setCmd(8217)
        return builder.setBuffer(
            GroupTransferReq.newBuilder().also {
                it.groupId = groupId
                it.toUid = toUid
                // A null bizTransfer leaves the field unset; otherwise its bytes are copied into a
                // ByteString.
                if (bizTransfer != null) {
                    it.bizTransfer = ByteString.copyFrom(bizTransfer)
                }
            }.build().toByteArray()
        )
    }
}
