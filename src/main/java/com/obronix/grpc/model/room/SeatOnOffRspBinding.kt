/*
 * Turns a StreamSeatResp protobuf message for a seat on or off operation into a mutable data
 * object holding the response head, stream id and seat number. Every convert overload ends in
 * fromProto, and the byte forms parse the message first, printing the stack trace and returning
 * null when parsing throws InvalidProtocolBufferException.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.StreamSeatResp
import parser.ResponseParser

/**
 * 上下麦操作响应。
 */
data class SeatOnOffRspBinding(
    /** 响应头 */
    var rspHead: RspHeadBinding? = null,
    /** 直播流的id */
    var streamId: String = "",
    /** 操作的麦位号 */
    var seatNo: Int = 0,
): ResponseParser<SeatOnOffRspBinding, StreamSeatResp> {

    companion object {
        @JvmStatic
        fun convert(pb: StreamSeatResp): SeatOnOffRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteString): SeatOnOffRspBinding? {
            return try {
                convert(StreamSeatResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): SeatOnOffRspBinding? {
            return try {
                convert(StreamSeatResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Starts from a default instance and copies each field; the response head goes through
         * RspHeadBinding.fromProto rather than being stored as the raw message.
         */
        fun fromProto(pb: StreamSeatResp): SeatOnOffRspBinding {
            val resp = SeatOnOffRspBinding()
            resp.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            resp.streamId = pb.streamId
            resp.seatNo = pb.seatNo
            return resp
        }
    }

    override fun parseResponse(message: StreamSeatResp): SeatOnOffRspBinding {
        return fromProto(message)
    }

}
