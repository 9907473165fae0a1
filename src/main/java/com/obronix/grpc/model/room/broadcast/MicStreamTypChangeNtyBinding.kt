/*
 * Turns a SeatStream protobuf message, given either parsed or as raw bytes, into a mutable
 * MicStreamTypChangeNtyBinding. Every convert overload and parseResponse go through fromProto, so
 * the field mapping lives in one place. The byte-based overloads parse first and return null when
 * the bytes are not a valid message.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.SeatStream
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * The defaults let fromProto build a blank instance and then fill it; streamTypeValue starts as
 * null.
 */
data class MicStreamTypChangeNtyBinding(
    var seatId: Int = 0,
    var uid: Long = 0,
    var streamId: String = "",
    var streamTypeValue: StreamTypeBinding? = null
) : ResponseParser<MicStreamTypChangeNtyBinding, SeatStream> {
    companion object {
        @JvmStatic
        fun convert(from: SeatStream): MicStreamTypChangeNtyBinding {
            return fromProto(from)
        }

        fun fromProto(from: SeatStream): MicStreamTypChangeNtyBinding {
            return MicStreamTypChangeNtyBinding().apply {
                this.seatId = from.seatId
                this.uid = from.uid
                this.streamId = from.streamId
                // Only the mapped StreamTypeBinding is kept, not the raw streamType number from
                // the message.
                this.streamTypeValue = StreamTypeBinding.fromValue(from.streamType)
            }
        }

        @JvmStatic
        fun convert(from: ByteBuffer): MicStreamTypChangeNtyBinding? {
            return try {
                fromProto(SeatStream.parseFrom(from))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(from: ByteArray): MicStreamTypChangeNtyBinding? {
            return try {
                fromProto(SeatStream.parseFrom(from))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(from: ByteString): MicStreamTypChangeNtyBinding? {
            return try {
                fromProto(SeatStream.parseFrom(from))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        }

    /**
     * Builds a new object from message instead of updating this one, so the receiver's current
     * fields never affect the result.
     */
    override fun parseResponse(message: SeatStream): MicStreamTypChangeNtyBinding {
        return fromProto(message)
    }
}
