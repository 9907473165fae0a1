/*
 * Builds a Kotlin data object from a score-update protobuf message, given as raw bytes, a byte
 * buffer, a ByteString or an already parsed message. The raw-input overloads parse first and then
 * hand off to the message overload, which alone copies the fields, so parseResponse and every
 * convert path give the same result.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.ScoreUpdateList
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

data class LiveMicScoreUpdateNtyBinding(

    /**
     * 各麦位分数更新列表
     */
    var scoreUpdateListList: List<ScoreUpdateItemBinding> = emptyList(),

    ) :
    ResponseParser<LiveMicScoreUpdateNtyBinding, ScoreUpdateList> {

    companion object {

        @JvmStatic
        fun convert(bs: ByteArray) = try {
            convert(ScoreUpdateList.parseFrom(bs))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(buffer: ByteBuffer) = try {
            convert(ScoreUpdateList.parseFrom(buffer))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(string: ByteString) = try {
            convert(ScoreUpdateList.parseFrom(string))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(pb: ScoreUpdateList): LiveMicScoreUpdateNtyBinding {
            val binding = LiveMicScoreUpdateNtyBinding()
            // Each protobuf entry maps to exactly one item, in the same order; a message with no
            // entries leaves the empty default list, not null.
            binding.scoreUpdateListList = pb.scoreUpdateListList.map {
                ScoreUpdateItemBinding.convert(it)
            }
            return binding
        }
    }

    override fun parseResponse(message: ScoreUpdateList): LiveMicScoreUpdateNtyBinding {
        return convert(message)
    }
}
