/*
 * Turns an ItemListResponse protobuf message into a mutable binding that holds a response head and
 * a list of room data items. Every entry point ends in fromProto. The ByteString and byte array
 * overloads parse first; on malformed bytes they print the stack trace and return null. The
 * message overload and parseResponse convert directly.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ItemListResponse
import parser.ResponseParser

data class RealTimeRoomDataRspBinding(
    var rspHead: RspHeadBinding? = null,
    var itemsList: List<RoomDataItemBinding> = listOf()
) : ResponseParser<RealTimeRoomDataRspBinding, ItemListResponse> {

    companion object {

        @JvmStatic
        fun convert(raw: ItemListResponse): RealTimeRoomDataRspBinding {
            return fromProto(raw)
        }

        @JvmStatic
        fun convert(raw: ByteString): RealTimeRoomDataRspBinding? {
            return try {
                fromProto(ItemListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                // Null is the only sign of unparseable input, so callers of the byte-based
                // overloads must check for it.
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): RealTimeRoomDataRspBinding? {
            return try {
                fromProto(ItemListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: ItemListResponse): RealTimeRoomDataRspBinding {
            return RealTimeRoomDataRspBinding().apply {
                // For an unset message field the protobuf getter returns a default instance, so
                // fromProto always receives a non-null head.
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Converts each item in wire order. An empty repeated field gives an empty list.
                itemsList = pb.itemsList.map { RoomDataItemBinding.fromProto(it) }
            }
        }
    }

    override fun parseResponse(message: ItemListResponse): RealTimeRoomDataRspBinding {
        return Companion.fromProto(message)
    }
}
