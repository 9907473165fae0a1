/*
 * Converts a UserStatusRsp into a GetBanStatusRspBinding that carries the response head, the user
 * and a numeric status. Every path, the ResponseParser override included, ends in fromProto, which
 * builds an empty binding and fills its three fields inside apply. The ByteString and ByteArray
 * overloads parse with protobuf parseFrom first and return null if that throws
 * InvalidProtocolBufferException.
 */
package com.obronix.grpc.model.screenmanager

import parser.ResponseParser
import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserStatusRsp

data class GetBanStatusRspBinding(
    var rspHead: RspHeadBinding? = null,
    var user: AudioUserInfoBinding? = null,
    var status: Long = 0L
) : ResponseParser<GetBanStatusRspBinding, UserStatusRsp> {
    override fun parseResponse(message: UserStatusRsp): GetBanStatusRspBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GetBanStatusRspBinding? {
            return try {
                fromProto(UserStatusRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(response: UserStatusRsp): GetBanStatusRspBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetBanStatusRspBinding? {
            return try {
                fromProto(UserStatusRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: UserStatusRsp): GetBanStatusRspBinding {
            return GetBanStatusRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // AudioUserInfoBinding.fromProto converts the user into its own binding type, so
                // the protobuf object is not kept.
                user = AudioUserInfoBinding.fromProto(pb.user)
                // The status is copied unchanged, so the 0L default shows only on a binding built
                // outside fromProto.
                status = pb.status
            }
        }
    }
}
