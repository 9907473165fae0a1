/*
 * Copies the two timer values and the default level style out of a LevelTimerConfig protobuf
 * message into a mutable MicCounterStartNtyBinding. Every convert overload ends in fromProto. The
 * raw-byte overloads first run LevelTimerConfig.parseFrom and return null after printing the stack
 * trace when it throws InvalidProtocolBufferException. The message overload and parseResponse skip
 * parsing, so they never reach that null path.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.LevelTimerConfig
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

data class MicCounterStartNtyBinding(
    var forwardTimer: Int = 0,
    var countdownTimer: Int = 0,
    var defaultLevelStyle: String = ""
) : ResponseParser<MicCounterStartNtyBinding, LevelTimerConfig> {

    companion object {
        @JvmStatic
        fun convert(pb: LevelTimerConfig): MicCounterStartNtyBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteBuffer): MicCounterStartNtyBinding? = try {
            fromProto(LevelTimerConfig.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(raw: ByteArray): MicCounterStartNtyBinding? = try {
            fromProto(LevelTimerConfig.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(raw: ByteString): MicCounterStartNtyBinding? = try {
            fromProto(LevelTimerConfig.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        private fun fromProto(pb: LevelTimerConfig): MicCounterStartNtyBinding {
            // apply assigns each field onto a default-built instance and then returns it, so no
            // field keeps its constructor default.
            return MicCounterStartNtyBinding().apply {
                forwardTimer = pb.forwardTimer
                countdownTimer = pb.countdownTimer
                defaultLevelStyle = pb.defaultLevelStyle
            }
        }
    }

    /**
     * Delegates to the message overload, whose return type is non-null, so this method cannot
     * yield null.
     */
    override fun parseResponse(message: LevelTimerConfig): MicCounterStartNtyBinding {
        return convert(message)
    }
}
