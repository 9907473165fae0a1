/*
 * Maps a moderation notice about a kicked-out user into a data object with uid, name, a reason and
 * the operator's identity. Input can be a parsed ModerationInfo or raw bytes in a ByteBuffer,
 * ByteArray or ByteString. Every path ends in fromProto, and the raw forms return null when the
 * ModerationInfo factory throws InvalidProtocolBufferException. The reason is mapped inline, while
 * the operator identity is handed to OperatorIdentityBinding.fromValue and its result is stored as
 * is.
 */
package com.obronix.grpc.model.room.broadcast

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser
import app.proto.ModerationInfo

data class CylaRaKickOutNtyBinding(
    var uid: Long = 0L,
    var name: String = "",
    var reasonValue: KickOutReasonBinding? = null,
    var operatorIdentityValue: OperatorIdentityBinding? = null) : ResponseParser<CylaRaKickOutNtyBinding,
        ModerationInfo> {
    override fun parseResponse(message: ModerationInfo): CylaRaKickOutNtyBinding {
        return Companion.fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: ModerationInfo): CylaRaKickOutNtyBinding {
            return Companion.fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): com.obronix.grpc.model.room.broadcast.CylaRaKickOutNtyBinding? {
            // Only InvalidProtocolBufferException becomes null, after its stack trace is printed;
            // other exceptions from fromByteBuffer or fromProto propagate.
            return try {
                Companion.fromProto(ModerationInfo.fromByteBuffer(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        @JvmStatic
        fun convert(raw: ByteArray): com.obronix.grpc.model.room.broadcast.CylaRaKickOutNtyBinding? {
            return try {
                Companion.fromProto(ModerationInfo.fromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        @JvmStatic
        fun convert(raw: ByteString): com.obronix.grpc.model.room.broadcast.CylaRaKickOutNtyBinding? {
            return try {
                Companion.fromProto(ModerationInfo.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        fun fromProto(pb: ModerationInfo): CylaRaKickOutNtyBinding {
            return CylaRaKickOutNtyBinding(
                uid = pb.uid,
                name = pb.name,
                // Unknown wire values of the reason map to null
                reasonValue = when (pb.reason) {
                    // For example, reason 1 yields kKickOutReasonBlock, while 2 or -1 fall to
                    // else.
                    0 -> KickOutReasonBinding.kKickOutReasonDefault
                    1 -> KickOutReasonBinding.kKickOutReasonBlock
                    else -> null
                },
                operatorIdentityValue = OperatorIdentityBinding.fromValue(pb.operatorIdentity)
            )
        }
    }
}
