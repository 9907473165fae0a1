/*
 * Turns a PkStatus protobuf message into a mutable holder with two scores, two top-three ranking
 * lists and a countdown. All paths end in fromPb, which copies the scalar fields and maps each
 * ranking entry through RankingItemBinding.convert. The byte-based convert overloads parse first
 * and yield null on invalid input, while the message-based paths never return null.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.PkStatus
import com.obronix.grpc.model.galdeto.RankingItemBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * PK 比分更新通知
 */
data class PKScoreUpdateNtyBinding(
    var pkId: String = "",
    var myScore: Long = 0L,
    var opponentScore: Long = 0L,
    var myTop3List: List<RankingItemBinding> = emptyList(),
    var opponentTop3List: List<RankingItemBinding> = emptyList(),
    var countdown: Int = 0,
): ResponseParser<PKScoreUpdateNtyBinding, PkStatus>{
    /**
     * Returns a new object built from the message; the receiver's own fields are not used.
     */
    override fun parseResponse(message: PkStatus): PKScoreUpdateNtyBinding {
        return fromPb(message)
    }

    companion object{
        fun fromPb(pb: PkStatus): PKScoreUpdateNtyBinding {
            val binding = PKScoreUpdateNtyBinding()
            binding.pkId = pb.pkId
            binding.myScore = pb.myScore
            binding.opponentScore = pb.opponentScore
            // Mapping keeps the count and order of entries, so three ranking items in the message
            // become three converted items in the same order, and an empty list stays empty.
            binding.myTop3List = pb.myTop3List.map { RankingItemBinding.convert(it) }
            binding.opponentTop3List = pb.opponentTop3List.map { RankingItemBinding.convert(it) }
            binding.countdown = pb.countdown
            return binding
        }

        @JvmStatic
        fun convert(pb: PkStatus): PKScoreUpdateNtyBinding{
            return fromPb(pb)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): PKScoreUpdateNtyBinding? {
            // Only InvalidProtocolBufferException is caught here; it is printed and null is
            // returned, so callers must check for null.
            return try {
                fromPb(PkStatus.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): PKScoreUpdateNtyBinding? {
            return try {
                fromPb(PkStatus.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): PKScoreUpdateNtyBinding? {
            return try {
                fromPb(PkStatus.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
