/*
 * Turns a SeatActInfo seat-management broadcast into an AudioSeatMngNtyBinding that holds the
 * action code, the seat info and the original user info. The parser method and each convert
 * overload all end in fromProto. The byte overloads first decode the payload and return null
 * instead of throwing when decoding raises InvalidProtocolBufferException.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SeatActInfo
import parser.ResponseParser

/**
 * 类的介绍：广播-房麦位管理
 */
data class AudioSeatMngNtyBinding(
    var act: Int = 0,
    var seatInfo: AudioSeatInfoBinding? = null,
    var origUserInfo: AudioUserInfoBinding? = null
): ResponseParser<AudioSeatMngNtyBinding, SeatActInfo> {
    /**
     * Builds a new object from message and neither reads nor changes the receiver's own fields, so
     * a default instance can serve as the parser.
     */
    override fun parseResponse(message: SeatActInfo): AudioSeatMngNtyBinding {
        return fromProto(message)
    }
    companion object{
        fun fromProto(pb: SeatActInfo): AudioSeatMngNtyBinding {
            return AudioSeatMngNtyBinding(
                act = pb.act,
                seatInfo = AudioSeatInfoBinding.fromProto(pb.seatInfo),
                origUserInfo = AudioUserInfoBinding.fromProto(pb.origUserInfo)
            )
        }

        /**
         * JvmStatic lets Java call convert on the class itself rather than through Companion.
         */
        @JvmStatic
        fun convert(pb: SeatActInfo): AudioSeatMngNtyBinding{
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw:ByteArray): AudioSeatMngNtyBinding?{
            try {
                val d = SeatActInfo.fromByteArray(raw)
                return convert(d)
            }catch (e:InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): AudioSeatMngNtyBinding?{
            try {
                val d = SeatActInfo.fromBytes(raw)
                return convert(d)
            }catch (e:InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }
    }
}
