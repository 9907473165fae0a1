/*
 * Turns an income ranking update, a protobuf IncomeRanking, into an
 * AudioViewerListUpdateNtyBinding with converted ranking entries plus the income and totalDiamond
 * totals. Raw ByteString or ByteArray input is parsed and sent to the message overload.
 * parseResponse also ends there, so it always produces a new binding rather than filling the
 * receiver.
 */
package com.obronix.grpc.model.room.broadcast

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.IncomeRanking
import parser.ResponseParser

data class AudioViewerListUpdateNtyBinding(
    var rankingContentList: List<AudioRankingContentBinding> = emptyList(),
    var income: Long = 0L,
    var totalDiamond: Long = 0L,
) : ResponseParser<AudioViewerListUpdateNtyBinding, IncomeRanking> {

    override fun parseResponse(message: IncomeRanking): AudioViewerListUpdateNtyBinding {
        return AudioViewerListUpdateNtyBinding.convert(message)
    }

    companion object {

        @JvmStatic
        fun convert(pb: IncomeRanking): AudioViewerListUpdateNtyBinding {
            val binding = AudioViewerListUpdateNtyBinding()
            // Copies entries one by one in message order, so three ranking entries yield a
            // three-element list in the same order, and an empty repeated field yields an empty
            // list.
            val list = ArrayList<AudioRankingContentBinding>()
            for (item in pb.rankingContentList) {
                list.add(AudioRankingContentBinding.convert(item))
            }
            binding.rankingContentList = list
            binding.income = pb.income
            binding.totalDiamond = pb.totalDiamond
            return binding
        }

        @JvmStatic
        fun convert(raw: ByteString): AudioViewerListUpdateNtyBinding? {
            // A parse failure prints a trace and returns null.
            try {
                return convert(IncomeRanking.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): AudioViewerListUpdateNtyBinding? {
            try {
                return convert(IncomeRanking.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

    }

}
