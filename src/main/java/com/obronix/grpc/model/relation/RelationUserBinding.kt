/*
 * Converts a RoomRelateRsp protobuf message into a mutable holder of a relation status, a user, a
 * room session and two flags. Raw input can arrive as a ByteString, ByteBuffer or ByteArray, and
 * each is parsed by the generated parseFrom. On InvalidProtocolBufferException the trace is
 * printed and null is returned. Already parsed messages go through convert or parseResponse, which
 * never return null. The nested user and room are converted by their own bindings' fromProto.
 */
package com.obronix.grpc.model.relation

import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomRelateRsp
import parser.ResponseParser
import java.nio.ByteBuffer

data class RelationUserBinding(
    var relateStatus: Int = 0,

    var user: UserInfoBinding? = null,

    var room: RoomSessionBinding? = null,

    var isNew: Boolean = false,

    var roomLock: Boolean = false
) : ResponseParser<RelationUserBinding, RoomRelateRsp> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): RelationUserBinding? {
            return try {
                return fromProto(RoomRelateRsp.parseFrom(raw))
            } catch (t: InvalidProtocolBufferException) {
                t.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: RoomRelateRsp): RelationUserBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): RelationUserBinding? {
            return try {
                return fromProto(RoomRelateRsp.parseFrom(raw))
            } catch (t: InvalidProtocolBufferException) {
                t.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): RelationUserBinding? {
            return try {
                fromProto(RoomRelateRsp.parseFrom(raw))
            } catch (t: InvalidProtocolBufferException) {
                t.printStackTrace()
                null
            }
        }

        fun fromProto(pb: RoomRelateRsp): RelationUserBinding {
            return RelationUserBinding().apply {
                this.relateStatus = pb.relateStatus
                // The nested messages are handed to UserInfoBinding and RoomSessionBinding, so the
                // result for an unset user or room depends on those converters.
                this.user = UserInfoBinding.fromProto(pb.user)
                this.room = RoomSessionBinding.fromProto(pb.room)
                this.isNew = pb.isNew
                this.roomLock = pb.roomLock
            }
        }
    }

    override fun parseResponse(message: RoomRelateRsp): RelationUserBinding {
        return fromProto(message)
    }

    override fun toString(): String {
        return "RelationUserBinding(relateStatus=$relateStatus, user=$user, room=$room, isNew=$isNew, roomLock=$roomLock)"
    }
}
