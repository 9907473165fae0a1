/*
 * Fills a request builder for joining a group. After the command number is set, a
 * GroupExtensionUpdate protobuf with the group id, the extension entries and an optional
 * bizTransfer is serialized as the buffer.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import im.proto.GroupExtensionUpdate

/**
 * 构建入群请求包
 *
 */
class JoinGroupRequestBuilder(
    private val groupId: String,
    private val extension: Map<String, String>,
    private val bizTransfer: ByteArray?
) : suspend (Request.Builder) -> Request.Builder {
    override suspend fun invoke(builder: Request.Builder): Request.Builder {
        // 入群命令号
        builder.setCmd(8201)
        return builder.setBuffer(
            GroupExtensionUpdate.newBuilder().also {
                it.groupId = groupId
                // Every entry of the extension map is copied; an empty map adds none.
                it.putAllExtension(extension)
                if (bizTransfer != null) {
                    it.bizTransfer = ByteString.copyFrom(bizTransfer)
                }
            }.build().toByteArray()
        )
    }
}
