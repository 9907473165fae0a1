/*
 * Converts a token-refresh response protobuf into a mutable data holder with the response header,
 * uid and token. Byte-array and ByteString inputs are parsed and then passed to the proto
 * overload. A parse failure is printed and yields null. parseResponse delegates to the same
 * conversion, so an instance can serve as the parser whatever its own field values are.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.RefreshUserTokenRspProto

data class RefreshUserTokenRspBinding(
    var rspHead: RspHeadBinding? = null,
    var uid: Long = 0,
    var token: String = "",
) : ResponseParser<RefreshUserTokenRspBinding, RefreshUserTokenRspProto> {

    override fun parseResponse(message: RefreshUserTokenRspProto): RefreshUserTokenRspBinding =
        RefreshUserTokenRspBinding.convert(message)

    companion object {
        @JvmStatic
        fun convert(proto: RefreshUserTokenRspProto): RefreshUserTokenRspBinding {
            return RefreshUserTokenRspBinding().apply {
                // The nested header goes through RspHeadBinding's converter rather than being
                // copied field by field here.
                rspHead = RspHeadBinding.convert(proto.rspHead)
                uid = proto.uid
                token = proto.token
            }
        }

        @JvmStatic
        fun convert(byteArray: ByteArray): RefreshUserTokenRspBinding? {
            return try {
                convert(RefreshUserTokenRspProto.parseFrom(byteArray))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(byteString: ByteString): RefreshUserTokenRspBinding? {
            return try {
                // Follows the byte-array overload: invalid input prints the stack trace and
                // returns null, and any other exception propagates.
                convert(RefreshUserTokenRspProto.parseFrom(byteString))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
