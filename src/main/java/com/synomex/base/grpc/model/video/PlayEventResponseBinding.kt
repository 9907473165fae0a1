/*
 * Turns a PlayEventResponse protobuf message, given parsed or as serialized bytes, into a data
 * object holding only its response header. The byte-array and ByteString paths parse first, then
 * hand the message to fromProto, the one place fields are mapped. parseResponse, the
 * ResponseParser hook, calls fromProto too. No state is kept between calls, so they can be made in
 * any order.
 */
package com.synomex.base.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.PlayEventResponse

data class PlayEventResponseBinding(//  响应头
    var rspHead: RspHeadBinding? = null
): ResponseParser<PlayEventResponseBinding, PlayEventResponse> {
    companion object {
        @JvmStatic
        fun convert(bs: ByteArray):PlayEventResponseBinding? = fromByteArray(bs)
        @JvmStatic
        fun convert(message: PlayEventResponse): PlayEventResponseBinding = fromProto(message)
        @JvmStatic
        fun convert(string: ByteString): PlayEventResponseBinding? = fromByteString(string)
        fun fromByteArray(raw: ByteArray): PlayEventResponseBinding? {
            // A malformed payload makes parseFrom throw. The stack trace is printed and null is
            // returned, so callers of the raw-input converters must handle null.
            return try {
                val pb = PlayEventResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: PlayEventResponse): PlayEventResponseBinding {
            val obj = PlayEventResponseBinding()
            obj.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            return obj
        }

        fun fromByteString(raw: ByteString): PlayEventResponseBinding? {
            return try {
                val pb = PlayEventResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }
    }

    override fun parseResponse(message: PlayEventResponse): PlayEventResponseBinding {
        return fromProto(message)
    }
}
