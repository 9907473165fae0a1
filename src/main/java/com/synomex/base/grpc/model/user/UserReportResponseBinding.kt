/*
 * Wraps the reply to a user report, whose only content is a response header. It converts from a
 * parsed message, raw bytes or a ByteString, and Java callers see all three under the name
 * convert. The byte forms print the stack trace and return null on a malformed message, and
 * parseResponse lets an instance act as a ResponseParser.
 */
package com.synomex.base.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.UserReportResponseProto

import parser.ResponseParser

data class UserReportResponseBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<UserReportResponseBinding, UserReportResponseProto> {
    companion object {

        @JvmStatic
        @JvmName("convert")
        fun fromProto(pb: UserReportResponseProto): UserReportResponseBinding {
            val binding = UserReportResponseBinding()
            // The header is converted through RspHeadBinding.fromProto.
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            return binding
        }

        @JvmStatic
        @JvmName("convert")
        fun fromBytes(raw: ByteArray): UserReportResponseBinding? {
            return try {
                val proto = UserReportResponseProto.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        @JvmName("convert")
        fun fromByteString(raw: ByteString): UserReportResponseBinding? {
            return try {
                val proto = UserReportResponseProto.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Builds a fresh binding from the message; the receiver's own header is neither read nor
     * changed.
     */
    override fun parseResponse(message: UserReportResponseProto): UserReportResponseBinding {
        return fromProto(message)
    }
}
