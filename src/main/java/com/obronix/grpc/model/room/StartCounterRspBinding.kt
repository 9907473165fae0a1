/*
 * Converts a TimerResponse protobuf message into a mutable object with the response head and two
 * timer values, forward and countdown. Input can be a parsed message, a ByteString, a ByteBuffer
 * or a byte array. Each raw form is handed to its matching TimerResponse factory and then to
 * fromProto, and parseResponse reuses the same fromProto path.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.TimerResponse
import parser.ResponseParser
import java.nio.ByteBuffer

data class StartCounterRspBinding(
    var rspHead: RspHeadBinding? = null,
    var forwardTimer: Int = 0,
    var countdownTimer: Int = 0,
): ResponseParser<StartCounterRspBinding, TimerResponse> {

    companion object {
        @JvmStatic
        fun convert(pb: TimerResponse): StartCounterRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteString): StartCounterRspBinding? {
            // If the factory throws InvalidProtocolBufferException, the stack trace is printed and
            // null is returned; other exceptions are not caught here.
            return try {
                convert(TimerResponse.fromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): StartCounterRspBinding? {
            return try {
                convert(TimerResponse.fromByteBuffer(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): StartCounterRspBinding? {
            return try {
                convert(TimerResponse.fromByteArray(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Each field of the default instance is overwritten, so the result depends only on the
         * message.
         */
        fun fromProto(pb: TimerResponse): StartCounterRspBinding {
            val resp = StartCounterRspBinding()
            resp.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            resp.forwardTimer = pb.forwardTimer
            resp.countdownTimer = pb.countdownTimer
            return resp
        }
    }

    override fun parseResponse(message: TimerResponse): StartCounterRspBinding {
        return fromProto(message)
    }
}
