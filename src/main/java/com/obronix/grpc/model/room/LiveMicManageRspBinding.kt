/*
 * Wraps a RoomStatusResponse protobuf message in a LiveMicManageRspBinding that keeps only its
 * response header, converted through RspHeadBinding.convert. Three overloads parse a ByteString,
 * ByteBuffer or ByteArray with RoomStatusResponse.parseFrom and pass the result to the message
 * overload. When parsing throws InvalidProtocolBufferException, they print the stack trace and
 * return null. parseResponse delegates to the same message overload, so it returns a new object
 * rather than filling this one.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomStatusResponse
import parser.ResponseParser
import java.nio.ByteBuffer

data class LiveMicManageRspBinding(
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<LiveMicManageRspBinding, RoomStatusResponse> {

    override fun parseResponse(message: RoomStatusResponse): LiveMicManageRspBinding {
        return Companion.convert(message)
    }

    companion object {
        // Returns null when the raw data is not a valid message.
        @JvmStatic
        fun convert(raw: ByteString): LiveMicManageRspBinding? {
            try {
                val pb_RoomStatusResponse = RoomStatusResponse.parseFrom(raw)
                return convert(pb_RoomStatusResponse)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(pb: RoomStatusResponse): LiveMicManageRspBinding {
            var r = LiveMicManageRspBinding()
            // A protobuf-java message getter never returns null: an unset header arrives as the
            // default instance, so RspHeadBinding.convert is always handed a message.
            r.rspHead = RspHeadBinding.convert(pb.rspHead)
            return r
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): LiveMicManageRspBinding? {
            try {
                val pb_RoomStatusResponse = RoomStatusResponse.parseFrom(raw)
                return convert(pb_RoomStatusResponse)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): LiveMicManageRspBinding? {
            try {
                val pb_RoomStatusResponse = RoomStatusResponse.parseFrom(raw)
                return convert(pb_RoomStatusResponse)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
