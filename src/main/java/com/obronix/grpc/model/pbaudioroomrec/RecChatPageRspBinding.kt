/*
 * Turns a RoomListResponse2 protobuf message into a mutable data object holding the response
 * header and the converted room profiles. Every entry point ends in fromProto: the message
 * overload, the three raw-byte overloads and parseResponse. fromProto fills a default instance
 * inside apply. The raw overloads decode first, so fromProto only sees messages that parsed.
 */
package com.obronix.grpc.model.pbaudioroomrec

import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomListResponse2
import parser.ResponseParser
import java.nio.ByteBuffer

data class RecChatPageRspBinding(
    var rspHead: RspHeadBinding? = null,
    var roomsList: List<RoomProfileBinding> = emptyList()
) : ResponseParser<RecChatPageRspBinding, RoomListResponse2> {
    companion object {
        fun fromProto(pb: RoomListResponse2): RecChatPageRspBinding = RecChatPageRspBinding().apply {
            rspHead = RspHeadBinding.Companion.fromProto(pb.rspHead)
            // Rooms keep their message order, and an empty repeated field gives an empty list.
            roomsList = pb.roomsList.map { RoomProfileBinding.Companion.fromProto(it) }
        }

        @JvmStatic
        fun convert(pb: RoomListResponse2): RecChatPageRspBinding = fromProto(pb)

        // Parse failures are printed and yield null
        @JvmStatic
        fun convert(raw: ByteString): RecChatPageRspBinding? = try {
            // Only InvalidProtocolBufferException is caught here, so anything thrown by fromProto
            // or the nested converters still propagates to the caller.
            fromProto(RoomListResponse2.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): RecChatPageRspBinding? = try {
            fromProto(RoomListResponse2.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteArray): RecChatPageRspBinding? = try {
            fromProto(RoomListResponse2.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }
    }

    override fun parseResponse(message: RoomListResponse2): RecChatPageRspBinding = fromProto(message)
}
