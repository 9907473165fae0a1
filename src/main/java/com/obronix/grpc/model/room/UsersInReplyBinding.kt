/*
 * Turns a RoomStateSnapshot protobuf message into a mutable binding that holds two maps keyed by
 * Long: one of room session bindings and one of boolean mic flags. The ResponseParser method
 * parseResponse and every convert overload pass their work to fromProto. The byte-based overloads
 * parse first; if parsing fails, they print the stack trace and return null. The overloads that
 * take a message always return a result.
 */
package com.obronix.grpc.model.room

import app.proto.RoomStateSnapshot
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

data class UsersInReplyBinding(
    var userInRoomMap: Map<Long, RoomSessionBinding> = emptyMap(),
    var userInMicMap: Map<Long, Boolean> = emptyMap()
) : ResponseParser<UsersInReplyBinding, RoomStateSnapshot> {

    override fun parseResponse(message: RoomStateSnapshot): UsersInReplyBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(message: RoomStateSnapshot): UsersInReplyBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): UsersInReplyBinding? {
            try {
                // A parse failure is caught and printed, so the caller sees only a null result and
                // must check for it before using the maps.
                val proto = RoomStateSnapshot.parseFrom(raw)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteString): UsersInReplyBinding? {
            try {
                val proto = RoomStateSnapshot.parseFrom(raw)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): UsersInReplyBinding? {
            try {
                val proto = RoomStateSnapshot.parseFrom(raw)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Starts from a default instance with empty maps and then replaces both. mapValues builds
         * new maps with the same keys, so later changes to the binding's maps never touch the
         * proto message.
         */
        fun fromProto(pb: RoomStateSnapshot): UsersInReplyBinding {
            val r = UsersInReplyBinding()
            r.userInRoomMap =
                pb.userInRoomMap.mapValues { RoomSessionBinding.fromProto(it.value) }
            r.userInMicMap =
                pb.userInMicMap.mapValues { it.value }
            return r
        }
    }
}
