/*
 * Maps a RoomListRsp2 page of room listings into a binding holding the header, a has-more flag,
 * one binding per room and the page context map. As in the other response bindings, every entry
 * point ends in fromProto. The raw-byte overloads parse first and, after printing the stack trace,
 * yield null on invalid input.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomListRsp2
import parser.ResponseParser

data class RecRoomsRspBinding(
    var rspHead: RspHeadBinding? = null,
    var pageContext: Map<String, String> = mapOf(),
    var hasMore: Boolean = false,
    var roomsList: List<RecRoomInfoBinding> = emptyList(),
) : ResponseParser<RecRoomsRspBinding, RoomListRsp2> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): RecRoomsRspBinding? {
            try {
                return fromProto(RoomListRsp2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(message: RoomListRsp2): RecRoomsRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): RecRoomsRspBinding? {
            try {
                return fromProto(RoomListRsp2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        fun fromProto(pb: RoomListRsp2): RecRoomsRspBinding {
            return RecRoomsRspBinding(
                rspHead = RspHeadBinding.fromProto(pb.rspHead),
                hasMore = pb.hasMore,
                roomsList = pb.roomsList.map { RecRoomInfoBinding.fromProto(it) },
                pageContext = pb.pageContextMap
            )
        }
    }

    override fun parseResponse(message: RoomListRsp2): RecRoomsRspBinding {
        return fromProto(message)
    }
}
