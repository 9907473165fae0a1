/*
 * Maps a VerifyCodeTtlRsp protobuf message into a data object that carries over only the response
 * head. The ResponseParser method and the static convert overloads for ByteString, byte array or a
 * parsed message all go through fromProto. The byte-based overloads print the stack trace and
 * return null when parsing fails.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VerifyCodeTtlRsp
import parser.ResponseParser

data class GetVerifyCodeRespBinding(
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<GetVerifyCodeRespBinding, VerifyCodeTtlRsp> {

    /**
     * Calls the companion explicitly and builds a new binding rather than filling this one.
     */
    override fun parseResponse(message: VerifyCodeTtlRsp): GetVerifyCodeRespBinding {
        return Companion.fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): GetVerifyCodeRespBinding? {
            return try {
                fromProto(VerifyCodeTtlRsp.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(info: VerifyCodeTtlRsp): GetVerifyCodeRespBinding {
            return fromProto(info)
        }

        @JvmStatic
        fun convert(bytes: ByteArray): GetVerifyCodeRespBinding? {
            return try {
                fromProto(VerifyCodeTtlRsp.parseFrom(bytes))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Starts from the default binding, so rspHead is the only field that takes a value from
         * the message.
         */
        fun fromProto(pb: VerifyCodeTtlRsp): GetVerifyCodeRespBinding {
            return GetVerifyCodeRespBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
        }
    }
}
