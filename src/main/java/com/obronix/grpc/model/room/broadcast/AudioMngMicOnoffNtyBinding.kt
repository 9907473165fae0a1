/*
 * Turns a SeatLockInfo protobuf message, or its raw bytes, into a mutable holder of a seat number
 * and a lock flag. Every entry point ends in fromProto, which copies the two fields. The byte
 * overloads parse first and return null when parsing throws InvalidProtocolBufferException.
 * parseResponse runs the same mapping through the ResponseParser interface.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.SeatLockInfo
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class AudioMngMicOnoffNtyBinding(
    var seatNo: Int = 0,
    var lock: Boolean = false
) : ResponseParser<AudioMngMicOnoffNtyBinding,SeatLockInfo> {
    companion object {
        @JvmStatic
        fun convert(pb: SeatLockInfo): AudioMngMicOnoffNtyBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): AudioMngMicOnoffNtyBinding? {
            // Only InvalidProtocolBufferException is caught, so any other exception thrown while
            // parsing reaches the caller.
            return try {
                fromProto(SeatLockInfo.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): AudioMngMicOnoffNtyBinding? {
            return try {
                fromProto(SeatLockInfo.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: SeatLockInfo): AudioMngMicOnoffNtyBinding {
            return AudioMngMicOnoffNtyBinding(
                seatNo = pb.seatNo,
                lock = pb.lock
            )
        }
    }

    /**
     * Ignores this instance's fields and returns a new object, so a default-constructed instance
     * can serve as the parser.
     */
    override fun parseResponse(message: SeatLockInfo): AudioMngMicOnoffNtyBinding {
        return fromProto(message)
    }

    override fun toString(): String {
        return "AudioMngMicOnoffNtyBinding(seatNo=$seatNo, lock=$lock)"
    }
}
