/*
 * Converts a ResultResponse protobuf message, or its serialized bytes, into a ManageSeatRspBinding
 * holding just the response head. The ByteString and ByteArray overloads parse and then hand off
 * to fromProto, which the message overload calls directly.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ResultResponse
import parser.ResponseParser

data class ManageSeatRspBinding(
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<ManageSeatRspBinding, ResultResponse> {
    override fun parseResponse(message: ResultResponse): ManageSeatRspBinding {
        return convert(message)
    }
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): ManageSeatRspBinding? {
            return try {
                val pb = ResultResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(pb: ResultResponse): ManageSeatRspBinding {
            return fromProto(pb)
        }
        /**
         * Same as the ByteString overload but for a plain array; a parse failure yields null
         * rather than an exception.
         */
        @JvmStatic
        fun convert(raw: ByteArray): ManageSeatRspBinding? {
            return try {
                val pb = ResultResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        fun fromProto(pb: ResultResponse): ManageSeatRspBinding {
            // A new instance is made with a null head and then filled in, so each call returns its
            // own binding object.
            val rspHead = ManageSeatRspBinding().apply {
            this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
            return rspHead
        }
    }
}
