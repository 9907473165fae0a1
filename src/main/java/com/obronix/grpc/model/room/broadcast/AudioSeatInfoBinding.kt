/*
 * Turns a protobuf SeatInfo message, either already parsed or as raw bytes in a ByteBuffer,
 * ByteString or ByteArray, into a mutable, parcelable seat model. Every path ends in fromProto,
 * which copies the message field by field into a freshly built default instance. The byte
 * overloads parse first and give back null when the bytes fail to parse.
 */
package com.obronix.grpc.model.room.broadcast

import android.os.Parcelable
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SeatInfo
import kotlinx.parcelize.Parcelize
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * Parcelize builds the Parcelable code from the ten constructor properties, and the data class
 * equality compares all of them.
 */
@Parcelize
data class AudioSeatInfoBinding(
    var seatNo: Int = 0,
    var seatLocked: Boolean = false,
    var banMic: Boolean = false,
    var streamId: String = "",
    var userInfo: AudioUserInfoBinding? = null,
    var score: Float = 0f,
    var micStatus: Boolean = false,
    var streamTypeValue: StreamTypeBinding? = null,
    var levelStyle: String = "",
    var levelColor: String = "",
) : Parcelable, ResponseParser<AudioSeatInfoBinding, SeatInfo> {

    /**
     * Builds and returns a new object, so the receiver's own fields are neither read nor changed.
     */
    override fun parseResponse(message: SeatInfo): AudioSeatInfoBinding = fromProto(message)

    companion object {
        // Returns null when the bytes are not a valid message.
        @JvmStatic
        fun convert(raw: ByteBuffer): AudioSeatInfoBinding? =
            try {
                fromProto(SeatInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // Only parse failures are caught here; any other exception reaches the caller.
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(raw: ByteString): AudioSeatInfoBinding? =
            try {
                fromProto(SeatInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(raw: ByteArray): AudioSeatInfoBinding? =
            try {
                fromProto(SeatInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        // Unlike the byte overloads, this one cannot return null.
        @JvmStatic
        fun convert(pb: SeatInfo): AudioSeatInfoBinding = fromProto(pb)

        // Each SeatInfo field maps to one property of the same meaning, but the proto's streamType
        // becomes streamTypeValue through StreamTypeBinding.fromValue.
        fun fromProto(pb: SeatInfo): AudioSeatInfoBinding {
            val obj = AudioSeatInfoBinding()
            obj.seatNo = pb.seatNo
            obj.seatLocked = pb.seatLocked
            obj.banMic = pb.banMic
            obj.streamId = pb.streamId
            // Protobuf getters return a default instance for an unset message field, so this call
            // runs even when the seat has no user.
            obj.userInfo = AudioUserInfoBinding.fromProto(pb.userInfo)
            obj.score = pb.score
            obj.micStatus = pb.micStatus
            obj.streamTypeValue = StreamTypeBinding.fromValue(pb.streamType)
            obj.levelStyle = pb.levelStyle
            obj.levelColor = pb.levelColor
            return obj
        }
    }
}
