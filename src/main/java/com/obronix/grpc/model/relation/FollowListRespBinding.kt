/*
 * Turns a UserListPageRsp2 protobuf message, or its serialized bytes, into a mutable data object
 * holding the response head, a next index and a list of converted users. Each convert overload and
 * parseResponse funnel into fromProto, so the field mapping lives in one place.
 */
package com.obronix.grpc.model.relation

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserListPageRsp2
import parser.ResponseParser

data class FollowListRespBinding (
    var rspHead: RspHeadBinding? = null,
    var nextIndex: Long = 0,
    var userListList: List<RelationUserBinding> = emptyList(),
) : ResponseParser<FollowListRespBinding, UserListPageRsp2> {
    override fun parseResponse(
        message: UserListPageRsp2
    ): FollowListRespBinding = fromProto(message)

    companion object {
        // Starts from the all-default instance and overwrites every field, so the result does not
        // depend on the constructor defaults; the user list keeps the message's order and is empty
        // when the message has no users.
        fun fromProto(pb: UserListPageRsp2): FollowListRespBinding {
            return FollowListRespBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                nextIndex = pb.nextIndex
                userListList = pb.userListList.map { RelationUserBinding.fromProto(it) }
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): FollowListRespBinding? {
            try {
                val bind = UserListPageRsp2.parseFrom(raw)
                return fromProto(bind)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(pb: UserListPageRsp2): FollowListRespBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): FollowListRespBinding? {
            try {
                val bind = UserListPageRsp2.parseFrom(raw)
                return fromProto(bind)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }
}
