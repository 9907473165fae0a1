/*
 * Turns a seat response protobuf into a mutable data class holding a response head and a seat
 * number. The ByteString, ByteBuffer and byte array overloads parse first and then hand the
 * message to fromProto, while the message overload and parseResponse call fromProto directly. A
 * malformed payload has its stack trace printed and becomes null, so only the three raw-input
 * overloads return a nullable result.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SeatResponse
import java.nio.ByteBuffer
import parser.ResponseParser

data class ApplyMicConnRspBinding(
    var rspHead: RspHeadBinding? = null,
    var seatNo: Int = 0
) : ResponseParser<ApplyMicConnRspBinding, SeatResponse> {
    /**
     * Reads nothing from this instance, so a default-constructed object can serve purely as a
     * parser.
     */
    override fun parseResponse(message: SeatResponse): ApplyMicConnRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): ApplyMicConnRspBinding? {
            return try {
                fromProto(SeatResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // Only InvalidProtocolBufferException is caught here; anything thrown later by
                // fromProto reaches the caller.
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: SeatResponse): ApplyMicConnRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): ApplyMicConnRspBinding? {
            return try {
                fromProto(SeatResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): ApplyMicConnRspBinding? {
            return try {
                fromProto(SeatResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: SeatResponse): ApplyMicConnRspBinding {
            return ApplyMicConnRspBinding(
                rspHead = RspHeadBinding.fromProto(pb.rspHead),
                seatNo = pb.seatNo
            )
        }
    }
}
