/*
 * Maps an InviteNotice protobuf onto PKMatchFailedNtyBinding, copying the invited uid, the reason
 * code and the countdown as plain numbers. The convert overloads accept a parsed message, a
 * ByteBuffer, a byte array or a ByteString. The raw forms parse first and return null on a
 * malformed payload, while the message form cannot fail. parseResponse reuses fromProto for
 * ResponseParser callers.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.InviteNotice
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * Notification for PK match failed
 */
data class PKMatchFailedNtyBinding(
    var invitedUid: Long = 0L,
    var reason: Int = 0,
    var countdown: Int = 0
) : ResponseParser<PKMatchFailedNtyBinding, InviteNotice> {

    companion object {
        @JvmStatic
        fun convert(pb: InviteNotice): PKMatchFailedNtyBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): PKMatchFailedNtyBinding? {
            // Only InvalidProtocolBufferException is caught: it is printed with printStackTrace
            // and the method falls through to return null.
            try {
                return fromProto(InviteNotice.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): PKMatchFailedNtyBinding? {
            try {
                return fromProto(InviteNotice.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteString): PKMatchFailedNtyBinding? {
            try {
                return fromProto(InviteNotice.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        fun fromProto(pb: InviteNotice): PKMatchFailedNtyBinding {
            // Unset numeric fields read back as 0 from the protobuf getters, matching this class's
            // own defaults, so an empty notice yields PKMatchFailedNtyBinding(0, 0, 0).
            return PKMatchFailedNtyBinding(
                invitedUid = pb.invitedUid,
                reason = pb.reason,
                countdown = pb.countdown
            )
        }
    }

    override fun parseResponse(message: InviteNotice): PKMatchFailedNtyBinding {
        return fromProto(message)
    }
}
