/*
 * Converts a RoomEnterResponse protobuf message, parsed or as raw bytes, into a
 * PushRecRoomRspBinding carrying both the response head and the room session. Here fromProto
 * converts two nested messages, each through its own binding's fromProto, while the convert
 * overloads and parseResponse all lead into it.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomEnterResponse
import parser.ResponseParser

data class PushRecRoomRspBinding(
    var rspHead: RspHeadBinding? = null,
    var roomSession: RoomSessionBinding? = null,
) : ResponseParser<PushRecRoomRspBinding, RoomEnterResponse> {
    override fun parseResponse(message: RoomEnterResponse): PushRecRoomRspBinding {
        return convert(message)
    }
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): PushRecRoomRspBinding? {
            return try {
                val pb = RoomEnterResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(pb: RoomEnterResponse): PushRecRoomRspBinding {
            return fromProto(pb)
        }
        /**
         * Returns null, after printing the trace, when the array is not a valid RoomEnterResponse
         * encoding.
         */
        @JvmStatic
        fun convert(raw: ByteArray): PushRecRoomRspBinding? {
            return try {
                val pb = RoomEnterResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        fun fromProto(pb: RoomEnterResponse): PushRecRoomRspBinding {
            val rspHead = PushRecRoomRspBinding().apply {
            this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // Both fields are set inside one apply block, so the binding is returned only once
            // head and session are filled in.
            this.roomSession = RoomSessionBinding.fromProto(pb.roomSession)
            }
            return rspHead
        }
    }
}
