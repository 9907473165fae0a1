/*
 * Maps an AnchorUnionResponse protobuf message into a mutable data object holding the response
 * head, whether the user is an anchor, their union and whether they lead it. The ResponseParser
 * method and the static convert overloads for ByteString, ByteBuffer, byte array or a parsed
 * message all delegate to fromProto. The three raw-input overloads return null rather than
 * throwing when the input does not parse.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.AnchorUnionResponse
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * The defaults describe a non-anchor, non-leader with no head or union, and fromProto starts from
 * them before setting every field.
 */
data class GetUserUnionInfoRspBinding(
    var rspHead: RspHeadBinding? = null,
    var isAnchor: Boolean = false,
    var union: UnionBinding? = null,
    var isUnionLeader: Boolean = false
) : ResponseParser<GetUserUnionInfoRspBinding, AnchorUnionResponse> {

    override fun parseResponse(message: AnchorUnionResponse): GetUserUnionInfoRspBinding =
        GetUserUnionInfoRspBinding.fromProto(message)

    companion object {
        @JvmStatic
        fun convert(string: ByteString): GetUserUnionInfoRspBinding? {
            return try {
                GetUserUnionInfoRspBinding.fromProto(AnchorUnionResponse.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(info: AnchorUnionResponse): GetUserUnionInfoRspBinding {
            return GetUserUnionInfoRspBinding.fromProto(info)
        }

        // Like the other raw-input overloads, a parse failure prints the stack trace and yields
        // null, while any other exception propagates to the caller.
        @JvmStatic
        fun convert(buffer: ByteBuffer): GetUserUnionInfoRspBinding? {
            return try {
                GetUserUnionInfoRspBinding.fromProto(AnchorUnionResponse.parseFrom(buffer))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(bytes: ByteArray): GetUserUnionInfoRspBinding? {
            return try {
                GetUserUnionInfoRspBinding.fromProto(AnchorUnionResponse.parseFrom(bytes))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: AnchorUnionResponse) = GetUserUnionInfoRspBinding().apply {
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
            isAnchor = pb.isAnchor
            union = UnionBinding.fromProto(pb.union)
            isUnionLeader = pb.isUnionLeader
        }
    }
}
