/*
 * Copies a protobuf ProfitInfo into EndMicConnRspBinding with its response head, duration and
 * profit. The convert overloads parse raw input in three encodings, and a parsed message goes
 * straight through. Every path finishes in fromProto, the single place that maps fields.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ProfitInfo
import parser.ResponseParser
import java.nio.ByteBuffer

data class EndMicConnRspBinding(
    var rspHead: RspHeadBinding? = null,
    var duration: Int = 0,
    var profit: Float = 0f
) : ResponseParser<EndMicConnRspBinding, ProfitInfo> {

    companion object {
        fun fromProto(proto: ProfitInfo): EndMicConnRspBinding {
            return EndMicConnRspBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(proto.rspHead)
                this.duration = proto.duration
                this.profit = proto.profit
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): EndMicConnRspBinding? {
            // Returns null after printing the stack trace when the bytes are not a valid
            // ProfitInfo, so a bad payload looks like a missing result to callers.
            return try {
                fromProto(ProfitInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): EndMicConnRspBinding? {
            return try {
                fromProto(ProfitInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): EndMicConnRspBinding? {
            return try {
                fromProto(ProfitInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: ProfitInfo): EndMicConnRspBinding {
            return fromProto(message)
        }
    }

    override fun parseResponse(message: ProfitInfo): EndMicConnRspBinding {
        return fromProto(message)
    }
}
