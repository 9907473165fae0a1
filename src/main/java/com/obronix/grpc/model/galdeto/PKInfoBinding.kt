/*
 * Converts a PkMatchInfo protobuf message into a mutable Kotlin data holder, either from a parsed
 * message or from raw bytes given as a ByteString, ByteBuffer or ByteArray. Every path ends in
 * fromProto, which copies scalar fields unchanged and passes the opponent, ranking entries and the
 * stage and winner values to the factories of their own binding types. The byte-based overloads
 * catch InvalidProtocolBufferException and give null, while the message-based ones have a non-null
 * return type.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.PkMatchInfo
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * PKInfo Binding
 */
data class PKInfoBinding(
    var pkId: String = "",
    var stageValue: PKStageBinding? = null,
    var opponentInfo: OpponentInfoBinding? = null,
    var myScore: Long = 0L,
    var opponentScore: Long = 0L,
    var pkType: Int = 0,
    var countdown: Int = 0,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var settleTime: Long = 0L,
    var myRankingListList: List<RankingItemBinding> = emptyList(),
    var opponentRankingListList: List<RankingItemBinding> = emptyList(),
    var winnerValue: PKWinnerTypeBinding? = null,
    var matching: Boolean = false
): ResponseParser<PKInfoBinding, PkMatchInfo>{

    /**
     * The receiver's own fields are neither read nor changed; a new instance built by fromProto is
     * returned.
     */
    override fun parseResponse(message: PkMatchInfo): PKInfoBinding {
        return fromProto(message)
    }

    companion object {
        fun fromProto(pb: PkMatchInfo): PKInfoBinding {
            // Starts from a default instance and assigns every property, so no constructor default
            // survives into the result.
            return PKInfoBinding().apply {
                pkId = pb.pkId
                stageValue = PKStageBinding.fromValue(pb.stageValue)
                opponentInfo = OpponentInfoBinding.fromProto(pb.opponentInfo)
                myScore = pb.myScore
                opponentScore = pb.opponentScore
                pkType = pb.pkType
                countdown = pb.countdown
                startTime = pb.startTime
                endTime = pb.endTime
                settleTime = pb.settleTime
                // Mapping keeps the order and length of the repeated field, so an empty list in
                // the message gives an empty list here.
                myRankingListList = pb.myRankingListList.map { RankingItemBinding.convert(it) }
                opponentRankingListList = pb.opponentRankingListList.map { RankingItemBinding.convert(it) }
                winnerValue = PKWinnerTypeBinding.fromValue(pb.winnerValue)
                matching = pb.matching
            }
        }

        /**
         * Static for Java callers; gives the same result as parseResponse for the same message.
         */
        @JvmStatic
        fun convert(pb: PkMatchInfo): PKInfoBinding {
            return fromProto(pb)
        }

        // Parse failures are logged and reported as null
        @JvmStatic
        fun convert(raw: ByteString): PKInfoBinding? {
            return try {
                fromProto(PkMatchInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): PKInfoBinding? {
            return try {
                fromProto(PkMatchInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): PKInfoBinding? {
            return try {
                fromProto(PkMatchInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
