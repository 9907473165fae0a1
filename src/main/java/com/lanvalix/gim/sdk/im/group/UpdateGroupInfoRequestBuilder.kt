/*
 * Fills a network request that changes a group's basic info with a fixed command number and a
 * serialised UpdateGroupInfoReq carrying the group id and whichever changes were given.
 */
package com.lanvalix.gim.sdk.im.group

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import pb.UpdateGroupInfoReq

/**
 * 修改群基础信息 请求数据构造
 *
 */
class UpdateGroupInfoRequestBuilder(
    private val groupId: String,
    private val name: String?,
    private val type: String?,
    private val updateExtension: Map<String, String>,
    private val bizTransfer: ByteArray?,
) : suspend (Request.Builder) -> Request.Builder {

    override suspend fun invoke(builder: Request.Builder): Request.Builder {
        builder.setCmd(8197)
        val pbBuilder = UpdateGroupInfoReq.newBuilder()
        pbBuilder.groupId = this.groupId
        // Null leaves name or type unset, as protobuf setters reject null.
        if (this.name != null) {
            pbBuilder.name = this.name
        }
        if (this.type != null) {
            pbBuilder.type = this.type
        }
        // An empty map adds no entries.
        pbBuilder.putAllUpdateExtension(this.updateExtension)
        if (bizTransfer != null) {
            pbBuilder.bizTransfer = ByteString.copyFrom(this.bizTransfer)
        }
        return builder.setBuffer(pbBuilder.build().toByteArray())
    }

}
