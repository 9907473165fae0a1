/*
 * Fills a request builder with the create-group command and a serialized CreateGroupReq, built
 * from the constructor's fields with the current session's user as operator, and returns the
 * builder.
 */
package com.lanvalix.gim.sdk.im.group

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.im.SessionHolder
import com.lanvalix.gim.sdk.model.group.CreateGroupMemberInfo
import com.lanvalix.gim.sdk.model.group.toPbObj
import kotlin.random.Random
import proto.CreateGroupReq

class CreateGroupRequestBuilder(
    private val groupId: String,
    private val type: String,
    private val name: String,
    private val extension: MutableMap<String, String>,
    private val bizTransfer: ByteArray?,
    private val initMember: MutableList<CreateGroupMemberInfo>?
) : suspend (Request.Builder) -> Request.Builder {
    override suspend fun invoke(builder: Request.Builder): Request.Builder {
        // command id of the create group request
        builder.setCmd(8193)
        val createGroupReq = CreateGroupReq.newBuilder()
        createGroupReq.groupId = groupId
        createGroupReq.type = type
        createGroupReq.name = name
        createGroupReq.operatorId = SessionHolder.current().userId()
        createGroupReq.putAllExtension(extension)

        // Each invoke draws a new random seq, so two calls with the same arguments send different
        // seq values.
        createGroupReq.seq = Random.nextLong()
        // Protobuf bytes fields take a ByteString, and copyFrom copies the array, so later changes
        // to bizTransfer do not reach the request.
        bizTransfer?.apply {
            createGroupReq.bizTransfer = ByteString.copyFrom(this)
        }
        // Each initial member is converted using this groupId, and a null list adds no members.
        initMember?.forEach {
            createGroupReq.addInitMember(it.toGroupMemberInfo(groupId).toPbObj())
        }
        return builder.setBuffer(createGroupReq.build().toByteArray())
    }
}
