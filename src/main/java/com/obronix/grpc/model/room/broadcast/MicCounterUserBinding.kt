/*
 * Copies one ranked user's uid, nickname, avatar, score and rank from a RankedUser protobuf
 * message into a mutable MicCounterUserBinding. MicCounterEndTopNtyBinding calls the message
 * overload once for each list entry. The ByteString, ByteBuffer and ByteArray overloads parse
 * standalone bytes and return null for malformed input.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.RankedUser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

data class MicCounterUserBinding(
    var uid: Long = 0L,
    var nickname: String = "",
    var avatar: String = "",
    var score: Float = 0f,
    var rank: String = ""
) : ResponseParser<MicCounterUserBinding, RankedUser> { 

    companion object {
        @JvmStatic
        fun convert(pb: RankedUser): MicCounterUserBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteString): MicCounterUserBinding? = try {
            fromProto(RankedUser.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): MicCounterUserBinding? = try {
            fromProto(RankedUser.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(raw: ByteArray): MicCounterUserBinding? = try {
            fromProto(RankedUser.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        /**
         * This is a straight field copy with no conversion, so score stays a Float and rank stays
         * a String exactly as the message gives them.
         */
        private fun fromProto(pb: RankedUser): MicCounterUserBinding {
            return MicCounterUserBinding().apply {
                uid = pb.uid
                nickname = pb.nickname
                avatar = pb.avatar
                score = pb.score
                rank = pb.rank
            }
        }
    }

    override fun parseResponse(message: RankedUser): MicCounterUserBinding {
        return convert(message)
    }
}
