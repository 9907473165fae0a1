/*
 * Builds the PK settlement model from a PkResult protobuf message, or from raw bytes in a
 * ByteBuffer, ByteArray or ByteString. Each byte overload parses with PkResult.parseFrom and hands
 * the message to the message overload. A malformed payload prints its stack trace and yields null
 * instead of throwing.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.PkResult
import com.obronix.grpc.model.galdeto.PKWinnerTypeBinding
import com.obronix.grpc.model.galdeto.RankingItemBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * PK结算通知数据模型
 */
data class PKSettleNtyBinding(
    var pkId: String = "",                    // PK ID
    var myScore: Long = 0,                    // 我方分数
    var opponentScore: Long = 0,              // 对方分数
    var winnerValue: PKWinnerTypeBinding? = null,       // 获胜者类型
    var duration: Int = 0,                       // 时长
    var myTop3List: List<RankingItemBinding> = emptyList(),    // 我方Top 3列表
    var opponentTop3List: List<RankingItemBinding> = emptyList()   // 对方Top 3列表
) : ResponseParser<PKSettleNtyBinding, PkResult> {

    /**
     * The result never depends on this instance's fields; a fresh model is built from the message
     * every time.
     */
    override fun parseResponse(message: PkResult): PKSettleNtyBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: PkResult): PKSettleNtyBinding {
            val model = PKSettleNtyBinding()
            model.pkId = pb.pkId
            model.myScore = pb.myScore
            model.opponentScore = pb.opponentScore
            // The raw enum number is mapped through fromValue, which is why the field is nullable.
            model.winnerValue = PKWinnerTypeBinding.fromValue(pb.winnerValue)
            model.duration = pb.duration
            // Each protobuf ranking entry is converted in order, so an empty repeated field gives
            // an empty list and list order matches the message.
            model.myTop3List = pb.myTop3List.map { RankingItemBinding.convert(it) }
            model.opponentTop3List = pb.opponentTop3List.map { RankingItemBinding.convert(it) }
            return model
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): PKSettleNtyBinding? {
            return try {
                val proto = PkResult.parseFrom(raw)
                convert(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): PKSettleNtyBinding? {
            return try {
                val proto = PkResult.parseFrom(raw)
                convert(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): PKSettleNtyBinding? {
            return try {
                val proto = PkResult.parseFrom(raw)
                convert(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
