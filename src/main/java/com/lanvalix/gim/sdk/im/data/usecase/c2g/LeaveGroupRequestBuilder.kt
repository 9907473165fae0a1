/*
 * Fills a request builder for leaving a group. The command number is set, then a GroupBizTransfer
 * protobuf with the group id is serialized as the request buffer.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import im.proto.GroupBizTransfer

/**
 * 构建离群请求包
 *
 */
class LeaveGroupRequestBuilder(
    private val groupId: String,
    private val bizTransfer: ByteArray?
) : suspend (Request.Builder) -> Request.Builder {
    override suspend fun invoke(builder: Request.Builder): Request.Builder {
        // 离群命令号
        builder.setCmd(8203)
        return builder.setBuffer(
            GroupBizTransfer.newBuilder().also {
                it.groupId = groupId
                // bizTransfer is copied in only when non-null; otherwise the field stays unset.
                if (bizTransfer != null) {
                    it.bizTransfer = ByteString.copyFrom(bizTransfer)
                }
            }.build().toByteArray()
        )
    }
}
