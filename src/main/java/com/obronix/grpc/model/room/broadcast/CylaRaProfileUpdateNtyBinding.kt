/*
 * Builds a room profile update object from a RoomProfileResp and keeps the room profile, as
 * converted by RoomProfileBinding.fromProto, as its single field. Callers can pass the parsed
 * message or its ByteArray or ByteString form. The raw forms go through RoomProfileResp.parseFrom
 * and yield null on InvalidProtocolBufferException, with the stack trace printed.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.RoomProfileBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomProfileResp
import parser.ResponseParser

data class CylaRaProfileUpdateNtyBinding(var roomProfile: RoomProfileBinding? = null): ResponseParser<CylaRaProfileUpdateNtyBinding, RoomProfileResp> {
    override fun parseResponse(message: RoomProfileResp): CylaRaProfileUpdateNtyBinding {
        return Companion.fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: RoomProfileResp): CylaRaProfileUpdateNtyBinding {
            return Companion.fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): com.obronix.grpc.model.room.broadcast.CylaRaProfileUpdateNtyBinding? {
            return try {
                // A null result comes only from this catch; fromProto itself returns a non-null
                // instance.
                Companion.fromProto(RoomProfileResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        @JvmStatic
        fun convert(raw: ByteString): com.obronix.grpc.model.room.broadcast.CylaRaProfileUpdateNtyBinding? {
            return try {
                Companion.fromProto(RoomProfileResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        fun fromProto(pb: RoomProfileResp): CylaRaProfileUpdateNtyBinding {
            // The null default of roomProfile only applies when the constructor is called
            // directly; here the field gets whatever RoomProfileBinding.fromProto returns.
            return CylaRaProfileUpdateNtyBinding(
                roomProfile = RoomProfileBinding.fromProto(pb.roomProfile)
            )
        }
    }
}
