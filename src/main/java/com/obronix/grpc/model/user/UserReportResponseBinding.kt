/*
 * Wraps the response header of a BaseResponse4 message in a UserReportResponseBinding. fromProto
 * converts that header with RspHeadBinding.fromProto and stores it in a new instance. Convert on a
 * message delegates to fromProto, while the ByteArray and ByteString overloads decode first and
 * return null when decoding throws InvalidProtocolBufferException.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BaseResponse4
import parser.ResponseParser

data class UserReportResponseBinding(var rspHead: RspHeadBinding? = null
) : ResponseParser<UserReportResponseBinding, BaseResponse4> {
    /**
     * Builds a new object from the message, so the receiver's own rspHead is neither read nor
     * changed.
     */
    override fun parseResponse(message: BaseResponse4): UserReportResponseBinding {
        return fromProto(message)
    }

    companion object UserReportResponseBindingMapper {
        fun fromProto(pb: BaseResponse4): UserReportResponseBinding {
            val response = UserReportResponseBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
            return response
        }

        @JvmStatic
        fun convert(message: BaseResponse4): UserReportResponseBinding {
            return UserReportResponseBindingMapper.fromProto(message)
        }


        @JvmStatic
        fun convert(messageBytes: ByteArray): UserReportResponseBinding? {
            // Only decoding errors are caught and printed; any other exception raised inside
            // fromProto is thrown to the caller.
            var proto: BaseResponse4? = null
            try {
                proto = BaseResponse4.parseFrom(messageBytes)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(messageBytes: ByteString): UserReportResponseBinding? {
            var proto: BaseResponse4? = null
            try {
                proto = BaseResponse4.parseFrom(messageBytes)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
