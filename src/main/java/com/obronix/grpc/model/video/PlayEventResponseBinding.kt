/*
 * Turns a HeadRsp protobuf response into a mutable data class that keeps only its converted
 * response header. Every convert overload and parseResponse go through fromProto. The ByteArray
 * and ByteString overloads parse the bytes first and return null on malformed input instead of
 * throwing.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.HeadRsp
import parser.ResponseParser

data class PlayEventResponseBinding(
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<PlayEventResponseBinding, HeadRsp> {

    companion object {
        @JvmStatic
        fun convert(message: HeadRsp): PlayEventResponseBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): PlayEventResponseBinding? {
            return try {
                fromProto(HeadRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // The parse error is printed and then dropped, so callers only get null and must
                // check for it themselves.
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): PlayEventResponseBinding? {
            return try {
                fromProto(HeadRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: HeadRsp): PlayEventResponseBinding {
            return PlayEventResponseBinding().apply {
                // The protobuf getter returns a default instance when the header is unset, so
                // RspHeadBinding.fromProto always gets a non-null message.
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
        }
    }

    /**
     * Implements ResponseParser without reading this instance's own state, so any instance, even
     * an empty one, can build a fresh binding from the message.
     */
    override fun parseResponse(message: HeadRsp): PlayEventResponseBinding {
        return fromProto(message)
    }
}
