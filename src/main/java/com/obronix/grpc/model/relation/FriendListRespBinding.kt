/*
 * Converts a UserListResponse3 protobuf message, parsed or raw, into a data object of response
 * head, next index and relation users, with the same shape as the follow-list binding but built
 * from a different message type.
 */
package com.obronix.grpc.model.relation

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserListResponse3
import parser.ResponseParser

data class FriendListRespBinding (
    var rspHead: RspHeadBinding? = null,
    var nextIndex: Long = 0,
    var userListList: List<RelationUserBinding> = emptyList(),
) : ResponseParser<FriendListRespBinding, UserListResponse3> {
    override fun parseResponse(
        message: UserListResponse3
    ): FriendListRespBinding = fromProto(message)

    companion object {
        fun fromProto(pb: UserListResponse3): FriendListRespBinding {
            return FriendListRespBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                nextIndex = pb.nextIndex
                // Each proto user passes through RelationUserBinding.fromProto in order, so three
                // users in the message give a three-element list and an empty repeated field gives
                // an empty list.
                userListList = pb.userListList.map { RelationUserBinding.fromProto(it) }
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): FriendListRespBinding? {
            try {
                val bind = UserListResponse3.parseFrom(raw)
                return fromProto(bind)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        // Needs no try block, because no bytes are parsed here and InvalidProtocolBufferException
        // cannot arise.
        @JvmStatic
        fun convert(pb: UserListResponse3): FriendListRespBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): FriendListRespBinding? {
            try {
                val bind = UserListResponse3.parseFrom(raw)
                return fromProto(bind)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }

}
