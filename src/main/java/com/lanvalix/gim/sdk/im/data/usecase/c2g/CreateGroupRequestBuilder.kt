/*
 * Fills a network request builder for creating a group. The command number is set first, then the
 * group fields are packed into a CreateGroupRequest protobuf whose serialized bytes become the
 * request buffer. The class implements a suspend function type, so it is called like a lambda on a
 * Request.Builder and returns that builder.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.model.group.CreateGroupMemberInfo
import com.lanvalix.gim.sdk.model.group.toPbObj
import im.proto.CreateGroupRequest
import kotlin.random.Random

/**
 * 构建建群请求包
 *
 */
class CreateGroupRequestBuilder(
    private val groupId: String,
    private val type: String,
    private val name: String,
    private val extension: Map<String, String>,
    private val bizTransfer: ByteArray?,
    private val initMember: List<CreateGroupMemberInfo>?
) : suspend (Request.Builder) -> Request.Builder {
    override suspend fun invoke(builder: Request.Builder): Request.Builder {
        // 建群命令号
        builder.setCmd(8193)
        return builder.setBuffer(
            CreateGroupRequest.newBuilder().also {
                it.groupId = groupId
                it.type = type
                it.name = name
                // The owner is read from GimManagerImpl.currentUid each time invoke runs, not when
                // this object is constructed.
                it.ownerUid = GimManagerImpl.currentUid
                it.putAllExtension(extension)
                // A new random request id is drawn on every invocation, so building twice yields
                // two different ids.
                it.requestId = Random.nextLong()
                if (bizTransfer != null)
                    it.bizTransfer = ByteString.copyFrom(bizTransfer)
                // A null member list adds no initial members; otherwise each member is converted
                // and added in list order.
                initMember?.forEach { item ->
                    it.addInitMembers(toPbObj(item.toGroupMemberInfo()))
                }
            }.build().toByteArray()
        )
    }
}
