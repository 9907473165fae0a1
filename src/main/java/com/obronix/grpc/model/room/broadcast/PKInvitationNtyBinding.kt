/*
 * Turns a RoomInvitation protobuf into a PKInvitationNtyBinding. Each convert overload either
 * takes an already parsed message or parses raw bytes first, and every path ends in fromProto.
 * fromProto copies the invitation id and the sender's room id, and converts the nested sender
 * through AudioUserInfoBinding. parseResponse lets the same mapping serve callers that use
 * ResponseParser.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomInvitation
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * Notification for PK invitation from another room
 */
data class PKInvitationNtyBinding(
    var invitationId: String = "",
    var fromUser: AudioUserInfoBinding? = null,
    var fromRoomId: Long = 0L
) : ResponseParser<PKInvitationNtyBinding, RoomInvitation> {

    companion object {
        @JvmStatic
        fun convert(pb: RoomInvitation): PKInvitationNtyBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): PKInvitationNtyBinding? {
            // A malformed payload throws InvalidProtocolBufferException, which is printed and
            // turned into a null return; any other exception still reaches the caller.
            try {
                return fromProto(RoomInvitation.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): PKInvitationNtyBinding? {
            try {
                return fromProto(RoomInvitation.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteString): PKInvitationNtyBinding? {
            try {
                return fromProto(RoomInvitation.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        fun fromProto(pb: RoomInvitation): PKInvitationNtyBinding {
            // The protobuf getter for fromUser returns the default message when the field is
            // unset, so AudioUserInfoBinding.fromProto runs even for an invitation sent without a
            // user.
            return PKInvitationNtyBinding(
                invitationId = pb.invitationId,
                fromUser = AudioUserInfoBinding.fromProto(pb.fromUser),
                fromRoomId = pb.fromRoomId
            )
        }
    }

    override fun parseResponse(message: RoomInvitation): PKInvitationNtyBinding {
        return fromProto(message)
    }
}
