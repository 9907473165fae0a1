/*
 * Maps a RspWrapper protobuf message, parsed or still serialized, into an OperateAdminRspBinding
 * whose only field is the converted response head. All three convert overloads funnel into
 * fromProto, and parseResponse exposes the same conversion through the ResponseParser interface.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RspWrapper
import parser.ResponseParser

data class OperateAdminRspBinding(
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<OperateAdminRspBinding, RspWrapper> {
    override fun parseResponse(message: RspWrapper): OperateAdminRspBinding {
        return convert(message)
    }
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): OperateAdminRspBinding? {
            return try {
                // Throws InvalidProtocolBufferException on malformed bytes; other exceptions are
                // not caught here and reach the caller.
                val pb = RspWrapper.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(pb: RspWrapper): OperateAdminRspBinding {
            return fromProto(pb)
        }
        @JvmStatic
        fun convert(raw: ByteArray): OperateAdminRspBinding? {
            return try {
                val pb = RspWrapper.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        fun fromProto(pb: RspWrapper): OperateAdminRspBinding {
            val rspHead = OperateAdminRspBinding().apply {
            // The generated getter gives a default instance when the head is absent, so fromProto
            // always receives a non-null message.
            this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
            return rspHead
        }
    }
}
