/*
 * Wraps a RoomAckResponse protobuf in a ReservationRspBinding that carries only its response
 * header, which RspHeadBinding.fromProto converts. The ByteArray and ByteString overloads parse
 * raw bytes into the message first. They return null, after printing the stack trace, when the
 * bytes are malformed.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomAckResponse
import parser.ResponseParser

/**
 * 预约返回
 */
data class ReservationRspBinding(
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<ReservationRspBinding, RoomAckResponse> {

    /**
     * The receiver's own rspHead is ignored; a new binding is returned.
     */
    override fun parseResponse(message: RoomAckResponse): ReservationRspBinding =
        ReservationRspBinding.convert(message)

    companion object {
        @JvmStatic
        fun convert(pb: RoomAckResponse): ReservationRspBinding {
            val dest = ReservationRspBinding()
            dest.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            return dest
        }

        @JvmStatic
        fun convert(raw: ByteArray): ReservationRspBinding? {
            // A null return means parsing failed, not that the response head was missing.
            return try {
                ReservationRspBinding.convert(RoomAckResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): ReservationRspBinding? {
            return try {
                ReservationRspBinding.convert(RoomAckResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
