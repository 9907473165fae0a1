/*
 * Turns an invite-user-list protobuf response into a mutable Kotlin data object. The ByteArray,
 * ByteString and ByteBuffer convert overloads parse the bytes with the generated parser and pass
 * the message to fromProto. The message overload and parseResponse also call fromProto, so all
 * field mapping happens in one place.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.InviteUserListResponse
import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

data class GetInvitableListRespBinding(
    // 响应头
    var rspHead: RspHeadBinding? = null,
    // 是否还有下一页
    var hasNext: Boolean = false,
    // 翻页上下文
    var pageContextMap: Map<String, String> = mapOf(),
    // 用户列表
    var userListList: List<AudioUserInfoBinding> = listOf(),
    // 可邀请数量
    var canInviteCount: Int = 0,
    // PK预计时长
    var estimatedDuration: Int = 0
): ResponseParser<GetInvitableListRespBinding, InviteUserListResponse> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteArray): GetInvitableListRespBinding? = try {
            fromProto(InviteUserListResponse.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }
        @JvmStatic
        fun convert(raw: ByteString): GetInvitableListRespBinding? = try {
            fromProto(InviteUserListResponse.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }
        @JvmStatic
        fun convert(raw: ByteBuffer): GetInvitableListRespBinding? = try {
            fromProto(InviteUserListResponse.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }
        @JvmStatic
        fun convert(protobuf: InviteUserListResponse): GetInvitableListRespBinding = fromProto(protobuf)
        /**
         * Starts from a default-constructed binding and overwrites its fields. Inside the also
         * block, unqualified names such as rspHead resolve to the proto through run, because
         * binding is only the lambda parameter.
         */
        fun fromProto(pb: InviteUserListResponse): GetInvitableListRespBinding = pb.run {
            GetInvitableListRespBinding().also { binding ->
                binding.rspHead = RspHeadBinding.fromProto(rspHead)
                binding.hasNext = this.hasNext
                // mapValues builds a new map, so the binding does not share the proto's own map
                // instance.
                binding.pageContextMap = this.pageContextMap.mapValues { it.value }
                // Each user entry is converted in list order, and an empty proto list gives an
                // empty list.
                binding.userListList = this.userListList.map { AudioUserInfoBinding.fromProto(it) }
                binding.canInviteCount = this.canInviteCount
                binding.estimatedDuration = this.estimatedDuration
            }
        }
    }

    /**
     * Lets generic ResponseParser callers get the same result as convert when they already have a
     * parsed message.
     */
    override fun parseResponse(message: InviteUserListResponse): GetInvitableListRespBinding = fromProto(message)
}
