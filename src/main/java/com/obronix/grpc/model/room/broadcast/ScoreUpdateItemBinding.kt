/*
 * Maps a SeatScore protobuf message onto ScoreUpdateItemBinding field by field. The ByteString,
 * ByteBuffer and ByteArray overloads each parse with SeatScore.parseFrom and then call the message
 * overload.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.SeatScore
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * 分数更新的数据类
 */
data class ScoreUpdateItemBinding(
    var seatId: Int = 0,
    var uid: Long = 0,
    var score: Float = 0f,
    var levelStyle: String = "",
    var levelColor: String = ""
) : ResponseParser<ScoreUpdateItemBinding, SeatScore> {
    /**
     * Does not read this instance's fields; the result is a new binding taken from the message.
     */
    override fun parseResponse(message: SeatScore): ScoreUpdateItemBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: SeatScore): ScoreUpdateItemBinding {
            // seatId goes through toInt(), while uid and score are copied unchanged. The protobuf
            // string getters never return null, so levelStyle and levelColor are at worst empty.
            return ScoreUpdateItemBinding(
                seatId = pb.seatId.toInt(),
                uid = pb.uid,
                score = pb.score,
                levelStyle = pb.levelStyle,
                levelColor = pb.levelColor
            )
        }

        /** 解析失败时返回 null */
        @JvmStatic
        fun convert(raw: ByteString): ScoreUpdateItemBinding? {
            return try {
                convert(SeatScore.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /** 解析失败时返回 null */
        @JvmStatic
        fun convert(raw: ByteBuffer): ScoreUpdateItemBinding? {
            return try {
                convert(SeatScore.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // Only a parse failure is caught here. It becomes null after the stack trace is
                // printed.
                e.printStackTrace()
                null
            }
        }

        /** 解析失败时返回 null */
        @JvmStatic
        fun convert(raw: ByteArray): ScoreUpdateItemBinding? {
            return try {
                convert(SeatScore.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // Returns null for bytes that do not parse as SeatScore, the same as the other
                // raw-input overloads.
                e.printStackTrace()
                null
            }
        }
    }
}
