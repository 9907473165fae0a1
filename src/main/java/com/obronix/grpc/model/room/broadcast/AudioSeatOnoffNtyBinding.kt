/*
 * Maps a SeatUser broadcast about a user going on or off a seat into an AudioSeatOnoffNtyBinding,
 * copying the message's fields one to one. The parser method and all four convert overloads funnel
 * into fromProto. The ByteBuffer, ByteArray and ByteString overloads decode first and return null
 * when decoding raises InvalidProtocolBufferException.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SeatUser
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * 类的介绍：广播-用户上下麦信息
 */
data class AudioSeatOnoffNtyBinding(
    var uid: Long = 0,
    var down: Boolean = false,
    var seatNo: Int = 0,
    var userInfo: AudioUserInfoBinding? = null,
    var origSeatNo: Int = 0,
    var streamId: String = "",
    var duration: Int = 0,
    var score: Float = 0f,
    var levelStyle: String = "",
    var levelColor: String = ""
): ResponseParser<AudioSeatOnoffNtyBinding, SeatUser> {
    /**
     * Returns a fresh object built from message and leaves the receiver untouched.
     */
    override fun parseResponse(message: SeatUser): AudioSeatOnoffNtyBinding {
        return fromProto(message)
    }
    companion object{
        /**
         * Numbers, flags and strings are copied as the message gives them; only userInfo goes
         * through another converter, AudioUserInfoBinding.fromProto.
         */
        fun fromProto(pb: SeatUser): AudioSeatOnoffNtyBinding {
            return AudioSeatOnoffNtyBinding(
                uid = pb.uid,
                down = pb.down,
                seatNo = pb.seatNo,
                userInfo = AudioUserInfoBinding.fromProto(pb.userInfo),
                origSeatNo = pb.origSeatNo,
                streamId = pb.streamId,
                duration = pb.duration,
                score = pb.score,
                levelStyle = pb.levelStyle,
                levelColor = pb.levelColor
            )
        }

        @JvmStatic
        fun convert(pb: SeatUser): AudioSeatOnoffNtyBinding{
            return fromProto(pb)
        }
        /**
         * Only InvalidProtocolBufferException is caught: it prints the stack trace to standard
         * error and yields null, while any other exception from decoding or mapping reaches the
         * caller.
         */
        @JvmStatic
        fun convert(raw: ByteBuffer):AudioSeatOnoffNtyBinding?{
            try {
                val d = SeatUser.fromByteBuffer(raw)
                return convert(d)
            }catch (e:InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }
        @JvmStatic
        fun convert(raw:ByteArray): AudioSeatOnoffNtyBinding?{
            try {
                val d = SeatUser.fromBytes(raw)
                return convert(d)
            }catch (e:InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): AudioSeatOnoffNtyBinding?{
            try {
                val d = SeatUser.fromByteString(raw)
                return convert(d)
            }catch (e:InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }
    }
}
