/*
 * Builds a room-and-seats binding from a RoomSeatResponse, filling the header, room profile and
 * seat list through their own fromProto methods. Three overloads accept a ByteString, a ByteBuffer
 * or a ByteArray, parse it with the generated parseFrom, and return null if parsing throws
 * InvalidProtocolBufferException. The overload taking an already parsed message, and
 * parseResponse, which satisfies ResponseParser, pass it straight to fromProto.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomSeatResponse
import java.nio.ByteBuffer
import parser.ResponseParser

data class QueryRoomInfoRspBinding(
    var rspHead: RspHeadBinding? = null,
    var roomInfo: RoomProfileBinding? = null,
    var seatInfoList: List<AudioSeatInfoBinding> = emptyList()
) : ResponseParser<QueryRoomInfoRspBinding, RoomSeatResponse> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): QueryRoomInfoRspBinding? {
            return try {
                return fromProto(RoomSeatResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                // Only InvalidProtocolBufferException is caught, so any exception thrown by the
                // binding conversions inside fromProto still reaches the caller.
                null
            }
        }

        @JvmStatic
        fun convert(response: RoomSeatResponse): QueryRoomInfoRspBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): QueryRoomInfoRspBinding? {
            return try {
                return fromProto(RoomSeatResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): QueryRoomInfoRspBinding? {
            return try {
                return fromProto(RoomSeatResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: RoomSeatResponse): QueryRoomInfoRspBinding = QueryRoomInfoRspBinding().also {
            // Protobuf getters return a default message rather than null for an unset sub-message,
            // so rspHead and roomInfo are always handed a message here.
            it.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            it.roomInfo = RoomProfileBinding.fromProto(pb.roomInfo)
            // Produces one AudioSeatInfoBinding per seat entry in the same order, and an empty
            // repeated field gives an empty list.
            it.seatInfoList = pb.seatInfoList.map {
                AudioSeatInfoBinding.fromProto(it)
            }
        }
    }

    override fun parseResponse(message: RoomSeatResponse): QueryRoomInfoRspBinding {
        return fromProto(message)
    }
}
