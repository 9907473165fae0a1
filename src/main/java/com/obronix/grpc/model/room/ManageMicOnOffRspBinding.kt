/*
 * Turns an RspHeadAckResponse protobuf message, whether already parsed or still as bytes, into a
 * binding that carries only its converted response head. Every convert overload ends in fromProto,
 * so all paths build the result the same way.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RspHeadAckResponse
import parser.ResponseParser

data class ManageMicOnOffRspBinding(
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<ManageMicOnOffRspBinding, RspHeadAckResponse> {
    /**
     * Resolves to the message overload of convert, so it returns a fresh binding and leaves this
     * instance unchanged.
     */
    override fun parseResponse(message: RspHeadAckResponse): ManageMicOnOffRspBinding {
        return convert(message)
    }
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): ManageMicOnOffRspBinding? {
            return try {
                val pb = RspHeadAckResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(pb: RspHeadAckResponse): ManageMicOnOffRspBinding {
            return fromProto(pb)
        }
        @JvmStatic
        fun convert(raw: ByteArray): ManageMicOnOffRspBinding? {
            return try {
                val pb = RspHeadAckResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        fun fromProto(pb: RspHeadAckResponse): ManageMicOnOffRspBinding {
            val rspHead = ManageMicOnOffRspBinding().apply {
            this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
            return rspHead
        }
    }
}
