/*
 * Maps a counter/timer protobuf message onto a mutable model that holds an open-counter flag and
 * two timer values. The ResponseParser method and the static convert overloads (raw ByteString,
 * ByteBuffer, ByteArray or an already parsed message) all end in fromProto. fromProto copies the
 * three fields one to one.
 */
package com.obronix.av.room.model

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.CounterTimerMessage
import parser.ResponseParser
import java.nio.ByteBuffer

data class ScoreBoardBinding(
    var isOpenCounter: Boolean = false,
    var forwardTimer: Int = 0,
    var countdownTimer: Int = 0
) : ResponseParser<ScoreBoardBinding, CounterTimerMessage> {
    /**
     * Ignores this instance's own field values and returns a new object built only from the
     * message.
     */
    override fun parseResponse(message: CounterTimerMessage): ScoreBoardBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): ScoreBoardBinding? {
            // A malformed payload is logged and turns into null instead of throwing, so callers
            // must handle a null result. The ByteBuffer and ByteArray overloads below behave the
            // same way.
            return try {
                fromProto(CounterTimerMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): ScoreBoardBinding? {
            return try {
                fromProto(CounterTimerMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): ScoreBoardBinding? {
            return try {
                fromProto(CounterTimerMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: CounterTimerMessage): ScoreBoardBinding {
            return fromProto(message)
        }

        fun fromProto(pb: CounterTimerMessage): ScoreBoardBinding {
            return ScoreBoardBinding(
                isOpenCounter = pb.isOpenCounter,
                forwardTimer = pb.forwardTimer,
                countdownTimer = pb.countdownTimer
            )
        }
    }
}
