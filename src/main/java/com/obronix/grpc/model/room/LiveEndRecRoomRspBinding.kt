/*
 * Converts a RoomListResponse protobuf message into a LiveEndRecRoomRspBinding that holds a
 * converted response head and a list of RecRoomInfoBinding entries. Raw bytes come in through the
 * ByteArray or ByteString convert overloads. These parse the message and pass it to
 * convert(RoomListResponse), which delegates to fromProto. parseResponse follows the same path.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomListResponse
import parser.ResponseParser

data class LiveEndRecRoomRspBinding(
    var rspHead: RspHeadBinding? = null,
    var roomsList: List<RecRoomInfoBinding> = emptyList(),
) : ResponseParser<LiveEndRecRoomRspBinding, RoomListResponse> {
    /**
     * Reads none of this instance's fields; it returns a new binding built by the companion
     * converter.
     */
    override fun parseResponse(message: RoomListResponse): LiveEndRecRoomRspBinding {
        return convert(message)
    }

    companion object {
        fun fromProto(pb: RoomListResponse): LiveEndRecRoomRspBinding {
            val liveEndInfoBinding = LiveEndRecRoomRspBinding()
            liveEndInfoBinding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // Rooms are converted one by one in message order, so entry i of roomsList matches
            // entry i of pb.roomsList. An empty message list gives an empty list, not null.
            val rooms = ArrayList<RecRoomInfoBinding>()
            for (room in pb.roomsList) {
                rooms.add(RecRoomInfoBinding.fromProto(room))
            }
            liveEndInfoBinding.roomsList = rooms
            return liveEndInfoBinding
        }

        @JvmStatic
        fun convert(roomListResponse: RoomListResponse): LiveEndRecRoomRspBinding {
            return fromProto(roomListResponse)
        }

        @JvmStatic
        fun convert(raw: ByteArray): LiveEndRecRoomRspBinding? {
            // Only InvalidProtocolBufferException is caught, turning bad bytes into a printed
            // stack trace and a null result. Other exceptions reach the caller.
            return try {
                val protobuf = RoomListResponse.parseFrom(raw)
                convert(protobuf)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): LiveEndRecRoomRspBinding? {
            return try {
                val protobuf = RoomListResponse.parseFrom(raw)
                convert(protobuf)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

}
