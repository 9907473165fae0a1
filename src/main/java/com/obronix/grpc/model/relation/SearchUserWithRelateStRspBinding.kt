/*
 * Maps a user-info response message into a binding with a response head and a RelationUserBinding.
 * The message can come from a ByteString, from a byte array or already parsed. All three convert
 * overloads and parseResponse converge on fromProto, which hands each nested message to that
 * type's own fromProto.
 */
package com.obronix.grpc.model.relation

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfoResponse
import parser.ResponseParser

data class SearchUserWithRelateStRspBinding(
    var rspHead: RspHeadBinding? = null,
    var userInfo: RelationUserBinding? = null
) : ResponseParser<SearchUserWithRelateStRspBinding, UserInfoResponse> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): SearchUserWithRelateStRspBinding? {
            // A malformed payload raises InvalidProtocolBufferException, which is printed and
            // turned into a null result; other exceptions are not caught here.
            try {
                return fromProto(UserInfoResponse.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
        @JvmStatic
        fun convert(raw: ByteArray): SearchUserWithRelateStRspBinding? {
            try {
                return fromProto(UserInfoResponse.fromByteArray(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(searchUserWithRelateStRsp: UserInfoResponse): SearchUserWithRelateStRspBinding {
            return fromProto(searchUserWithRelateStRsp)
        }

        fun fromProto(pb: UserInfoResponse): SearchUserWithRelateStRspBinding {
            // Both fields start as null and are then replaced, so the result carries whatever
            // RspHeadBinding.fromProto and RelationUserBinding.fromProto return for pb.
            return SearchUserWithRelateStRspBinding().also {
                it.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                it.userInfo = RelationUserBinding.fromProto(pb.userInfo)
            }
        }
    }

    override fun parseResponse(message: UserInfoResponse): SearchUserWithRelateStRspBinding {
        return fromProto(message)
    }
}
