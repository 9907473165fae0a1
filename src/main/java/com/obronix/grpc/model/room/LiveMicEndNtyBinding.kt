/*
 * Turns a SeatSettlement protobuf message into a mutable LiveMicEndNtyBinding holding seat, user,
 * duration, profit and operator fields. Raw input in any of three forms (ByteBuffer, ByteArray or
 * ByteString) is parsed with SeatSettlement.parseFrom and handed to the message overload, which
 * copies each field across. When parsing fails, the stack trace is printed and null is returned.
 * parseResponse, the ResponseParser entry point, ignores the receiver's own fields and returns a
 * fresh object built by that same message overload.
 */
package com.obronix.grpc.model.room

import app.proto.SeatSettlement
import com.obronix.grpc.model.room.broadcast.OperatorIdentityBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class LiveMicEndNtyBinding(
    var seatId: Int = 0,
    var uid: Long = 0L,
    var duration: Int = 0,
    var profit: Float = 0.0f,
    var `operator`: Long = 0L,
    var operatorIdentityValue: OperatorIdentityBinding? = null,
) : ResponseParser<LiveMicEndNtyBinding, SeatSettlement> {

    override fun parseResponse(message: SeatSettlement): LiveMicEndNtyBinding {
        return Companion.convert(message)
    }

    companion object {
        // Returns null when the raw data is not a valid message.
        @JvmStatic
        fun convert(raw: ByteBuffer): LiveMicEndNtyBinding? {
            try {
                // Only InvalidProtocolBufferException is caught here, so any other exception from
                // parsing or from the field copy reaches the caller.
                val pb_SeatSettlement = SeatSettlement.parseFrom(raw)
                return convert(pb_SeatSettlement)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): LiveMicEndNtyBinding? {
            try {
                val pb_SeatSettlement = SeatSettlement.parseFrom(raw)
                return convert(pb_SeatSettlement)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteString): LiveMicEndNtyBinding? {
            try {
                val pb_SeatSettlement = SeatSettlement.parseFrom(raw)
                return convert(pb_SeatSettlement)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(pb: SeatSettlement): LiveMicEndNtyBinding {
            var r = LiveMicEndNtyBinding()
            r.seatId = pb.seatId
            r.uid = pb.uid
            r.duration = pb.duration
            r.profit = pb.profit
            r.operator = pb.`operator`
            // The raw operator identity int is looked up through OperatorIdentityBinding.fromValue
            // instead of being stored as a number.
            r.operatorIdentityValue = OperatorIdentityBinding.fromValue(pb.operatorIdentityValue)
            return r
        }
    }
}
