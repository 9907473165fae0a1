/*
 * Fills a request builder with the destroy-group command and a serialized DestroyGroupReq holding
 * groupId and any bizTransfer bytes, then returns the builder.
 */
package com.lanvalix.gim.sdk.im.group

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import proto.DestroyGroupReq

class DestroyGroupRequestBuilder(private val groupId: String, private val bizTransfer: ByteArray?) :
    suspend (Request.Builder) -> Request.Builder {
    override suspend fun invoke(builder: Request.Builder): Request.Builder {
        // command id of the destroy group request
        builder.setCmd(8195)
        val destroyGroupReq = DestroyGroupReq.newBuilder()
        destroyGroupReq.groupId = groupId
        // A null bizTransfer leaves the field unset.
        bizTransfer?.apply {
            destroyGroupReq.bizTransfer = ByteString.copyFrom(this)
        }
        return builder.setBuffer(destroyGroupReq.build().toByteArray())
    }
}
