/*
 * Maps a SeatStatus protobuf message onto a LiveMicSwitchNtyBinding holding the status flag, seat,
 * user and operator fields. The ByteBuffer, ByteArray and ByteString overloads each parse with
 * SeatStatus.parseFrom and forward to the message overload. They print the stack trace and return
 * null when the bytes are not a valid message. parseResponse, required by ResponseParser, builds a
 * fresh object through that same overload and leaves the receiver unchanged.
 */
package com.obronix.grpc.model.room

import app.proto.SeatStatus
import com.obronix.grpc.model.room.broadcast.OperatorIdentityBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class LiveMicSwitchNtyBinding(
    var status: Boolean = false,
    var seatId: Int = 0,
    var uid: Long = 0L,
    var `operator`: Long = 0L,
    var operatorIdentityValue: OperatorIdentityBinding? = null,
) : ResponseParser<LiveMicSwitchNtyBinding, SeatStatus> {

    override fun parseResponse(message: SeatStatus): LiveMicSwitchNtyBinding {
        return Companion.convert(message)
    }

    companion object {
        // Returns null when the raw data is not a valid message.
        @JvmStatic
        fun convert(raw: ByteBuffer): LiveMicSwitchNtyBinding? {
            try {
                // Only InvalidProtocolBufferException is caught, so other exceptions from parsing
                // or from the field copy below propagate to the caller.
                val pb_SeatSatus = SeatStatus.parseFrom(raw)
                return convert(pb_SeatSatus)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): LiveMicSwitchNtyBinding? {
            try {
                val pb_SeatSatus = SeatStatus.parseFrom(raw)
                return convert(pb_SeatSatus)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteString): LiveMicSwitchNtyBinding? {
            try {
                val pb_SeatSatus = SeatStatus.parseFrom(raw)
                return convert(pb_SeatSatus)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(pb: SeatStatus): LiveMicSwitchNtyBinding {
            var r = LiveMicSwitchNtyBinding()
            r.status = pb.status
            r.seatId = pb.seatId
            r.uid = pb.uid
            r.`operator` = pb.`operator`
            // The raw operator identity int goes through OperatorIdentityBinding.fromValue instead
            // of being stored as a number.
            r.operatorIdentityValue = OperatorIdentityBinding.fromValue(pb.operatorIdentityValue)
            return r
        }
    }
}
