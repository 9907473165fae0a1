/*
 * Wraps one recommended room taken from a RoomContainer message and converts it through
 * RecVideoRoomBinding.fromProto. parseResponse and every convert overload funnel into fromProto,
 * and the byte-based overloads return null when parsing throws InvalidProtocolBufferException.
 */
package com.obronix.grpc.model.sysnotify

import com.obronix.grpc.model.room.RecVideoRoomBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomContainer
import parser.ResponseParser

/**
 * 通知推荐主播
 */
data class RecAnchorNotifyBinding(
    var room: RecVideoRoomBinding? = null
): ResponseParser<RecAnchorNotifyBinding, RoomContainer> {
    override fun parseResponse(message: RoomContainer): RecAnchorNotifyBinding {
        return fromProto(message)
    }

    companion object {
        /**
         * The room is always converted from pb.room, so the result holds whatever
         * RecVideoRoomBinding.fromProto returns for it.
         */
        fun fromProto(pb: RoomContainer): RecAnchorNotifyBinding {
            return RecAnchorNotifyBinding(
                room = RecVideoRoomBinding.fromProto(pb.room)
            )
        }

        @JvmStatic
        fun convert(roomContainer: RoomContainer) = RecAnchorNotifyBinding.fromProto(roomContainer)

        /**
         * Prints the stack trace and returns null on a parse failure; the ByteArray overload below
         * behaves the same way.
         */
        @JvmStatic
        fun convert(raw: ByteString): RecAnchorNotifyBinding? {
            return try {
                RecAnchorNotifyBinding.fromProto(RoomContainer.fromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): RecAnchorNotifyBinding? {
            return try {
                RecAnchorNotifyBinding.fromProto(RoomContainer.fromByteArray(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }
}
