/*
 * Reads a response that carries only a header, the HeadOnly message, into a binding that holds
 * just that header. fromProto does the mapping through RspHeadBinding.fromProto, and the convert
 * overloads add parsing from ByteString or ByteArray, returning null when the bytes are not a
 * valid message.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.HeadOnly
import parser.ResponseParser

/**
 * An instance built with no arguments has a null header until fromProto assigns it.
 */
data class InteractEpisodeRspBinding(
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<InteractEpisodeRspBinding, HeadOnly> {

    override fun parseResponse(message: HeadOnly): InteractEpisodeRspBinding {
        return convert(message)
    }

    companion object {
        fun fromProto(pb: HeadOnly): InteractEpisodeRspBinding {
            return InteractEpisodeRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
        }

        @JvmStatic
        fun convert(m: HeadOnly): InteractEpisodeRspBinding {
            return fromProto(m)
        }

        @JvmStatic
        fun convert(raw: ByteString): InteractEpisodeRspBinding? {
            return try {
                val pb = HeadOnly.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Behaves like the ByteString overload, but for a plain byte array.
         */
        @JvmStatic
        fun convert(raw: ByteArray): InteractEpisodeRspBinding? {
            return try {
                val pb = HeadOnly.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
