/*
 * Maps a count response onto a data object that holds the response head and a single count. The
 * ByteString, ByteBuffer and ByteArray overloads of convert parse the protobuf first and return
 * null if parsing fails. The message-based overload and parseResponse go straight to fromProto.
 */
package com.obronix.grpc.model.room.gift

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.CountResponse
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 *房间礼物总次数
 */
data class QuerySendPvRspBinding(
    var rspHead: RspHeadBinding? = null,
    var count: Int = 0,
) : ResponseParser<QuerySendPvRspBinding, CountResponse> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): QuerySendPvRspBinding? {
            // InvalidProtocolBufferException is printed to stderr and replaced by null; the other
            // byte-based overloads below follow the same rule.
            return try {
                val pb = CountResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(response: CountResponse): QuerySendPvRspBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): QuerySendPvRspBinding? {
            return try {
                val pb = CountResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): QuerySendPvRspBinding? {
            return try {
                val pb = CountResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Copies the fields onto a fresh instance. An unset count reads as the field's default, so
         * a missing value cannot be told apart from a sent default.
         */
        fun fromProto(pb: CountResponse): QuerySendPvRspBinding {
            return QuerySendPvRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                count = pb.count
            }
        }
    }

    /**
     * Delegates to fromProto, so the parser path and convert produce equal objects.
     */
    override fun parseResponse(message: CountResponse): QuerySendPvRspBinding {
        return fromProto(message)
    }

}
