/*
 * Builds a data class pairing room session details with an audio user's details from a room
 * session protobuf message. Raw ByteString or byte array input is parsed first, and a malformed
 * payload prints its stack trace and yields null. The message overload and parseResponse skip
 * parsing and always return an object. Each nested part is converted by its own binding's
 * fromProto.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomSessionInfo
import parser.ResponseParser

data class AudioInviteCallNtyBinding(
    var roomSession: RoomSessionBinding? = null,
    var userInfo: AudioUserInfoBinding? = null
) : ResponseParser<AudioInviteCallNtyBinding, RoomSessionInfo> {
    override fun parseResponse(message: RoomSessionInfo): AudioInviteCallNtyBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): AudioInviteCallNtyBinding? {
            return try {
                fromProto(RoomSessionInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: RoomSessionInfo): AudioInviteCallNtyBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): AudioInviteCallNtyBinding? {
            return try {
                fromProto(RoomSessionInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Protobuf Java getters return a default instance for an unset message field, so both
         * nested fromProto calls receive a non-null message.
         */
        fun fromProto(pb: RoomSessionInfo): AudioInviteCallNtyBinding {
            return AudioInviteCallNtyBinding(
                roomSession = RoomSessionBinding.fromProto(pb.roomSession),
                userInfo = AudioUserInfoBinding.fromProto(pb.userInfo)
            )
        }
    }
}
