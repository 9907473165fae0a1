package com.obronix.grpc.model.videoevnet

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser
import app.proto.EmptyResponse3

/**
 * Parsed result of a heartbeat response. Nothing from EmptyResponse3 is kept, so instances carry
 * no state.
 */
class HeartBeatResponseBinding : ResponseParser<HeartBeatResponseBinding, EmptyResponse3> {

    override fun parseResponse(message: EmptyResponse3): HeartBeatResponseBinding {
        return HeartBeatResponseBinding.fromProto(message)
    }

    companion object {
        /**
         * Returns null on malformed bytes, and the exception is printed and swallowed. Only
         * InvalidProtocolBufferException is caught here; anything else reaches the caller.
         */
        @JvmStatic
        fun convert(raw: ByteArray): HeartBeatResponseBinding? {
            return try {
                fromProto(EmptyResponse3.fromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): HeartBeatResponseBinding? {
            return try {
                fromProto(EmptyResponse3.fromByteBuffer(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): HeartBeatResponseBinding? {
            return try {
                fromProto(EmptyResponse3.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(response: EmptyResponse3): HeartBeatResponseBinding {
            return fromProto(response)
        }

        /**
         * pb is ignored, so every successful parse yields an equal, empty binding.
         */
        fun fromProto(pb: EmptyResponse3): HeartBeatResponseBinding = HeartBeatResponseBinding()
    }
}
