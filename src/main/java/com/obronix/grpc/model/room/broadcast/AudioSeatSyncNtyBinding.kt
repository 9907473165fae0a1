/*
 * Converts a full seat-list broadcast, SeatInfoList, into an AudioSeatSyncNtyBinding whose list
 * holds one AudioSeatInfoBinding for each incoming seat. All convert overloads and parseResponse
 * end in fromProto. The raw-byte overloads decode first and return null on
 * InvalidProtocolBufferException.
 */
package com.obronix.grpc.model.room.broadcast

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SeatInfoList
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * 类的介绍：广播-房内麦位信息 （全量）
 */
data class AudioSeatSyncNtyBinding(
    var seatInfoList: List<AudioSeatInfoBinding> = emptyList()
): ResponseParser<AudioSeatSyncNtyBinding, SeatInfoList> {
    override fun parseResponse(message: SeatInfoList): AudioSeatSyncNtyBinding {
        return fromProto(message)
    }

    companion object{
        /**
         * map keeps order and length, so three seats in give three bindings in the same order, and
         * an empty list in gives an empty list out.
         */
        fun fromProto(pb: SeatInfoList): AudioSeatSyncNtyBinding {
            return AudioSeatSyncNtyBinding(
                seatInfoList = pb.seatInfoList.map { AudioSeatInfoBinding.fromProto(it) }
            )
        }

        @JvmStatic
        fun convert(pb: SeatInfoList): AudioSeatSyncNtyBinding{
            return fromProto(pb)
        }
        @JvmStatic
        fun convert(raw: ByteBuffer): AudioSeatSyncNtyBinding?{
            try {
                val d = SeatInfoList.fromByteBuffer(raw)
                return convert(d)
            }catch (e:InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }
        @JvmStatic
        fun convert(raw:ByteArray): AudioSeatSyncNtyBinding?{
            try {
                val d = SeatInfoList.fromBytes(raw)
                return convert(d)
            }catch (e:InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

        /**
         * Callers must null-check the result: null means the ByteString could not be decoded, and
         * the stack trace has already been printed.
         */
        @JvmStatic
        fun convert(raw: ByteString): AudioSeatSyncNtyBinding?{
            try {
                val d = SeatInfoList.fromByteString(raw)
                return convert(d)
            }catch (e:InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }
    }
}
