/*
 * Fills a network request for muting a group member with a fixed command number and a serialised
 * MuteMemberReq built from the constructor values.
 */
package com.lanvalix.gim.sdk.im.group

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import pb.MuteMemberReq

/**
 * 禁言群成员 请求数据构造
 *
 */
class MuteMemberRequestBuilder(
    private val groupId: String,
    private val muteUid: String,
    private val muteTimeMs: Long,
    private val bizTransfer: ByteArray?,
) : suspend (Request.Builder) -> Request.Builder {

    override suspend fun invoke(builder: Request.Builder): Request.Builder {
        builder.setCmd(8215)
        val pbBuilder = MuteMemberReq.newBuilder()
        pbBuilder.groupId = this.groupId
        pbBuilder.muteUid = this.muteUid
        pbBuilder.muteTimeMs = this.muteTimeMs
        // Protobuf setters reject null, so the optional bytes are set only when present; copyFrom
        // copies them, so later changes to the array do not reach the request.
        if (bizTransfer != null) {
            pbBuilder.bizTransfer = ByteString.copyFrom(this.bizTransfer)
        }
        return builder.setBuffer(pbBuilder.build().toByteArray())
    }
}
