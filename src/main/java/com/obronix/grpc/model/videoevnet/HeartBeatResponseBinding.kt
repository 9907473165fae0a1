/*
 * Turns a HeartBeatResponse, or raw bytes in any of three containers, into a
 * HeartBeatResponseBinding. The byte overloads decode through fromBytes, fromByteBuffer and
 * fromByteString on the message, and every overload plus parseResponse routes to fromProto.
 */
package com.obronix.grpc.model.videoevnet

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser
import app.proto.HeartBeatResponse

/**
 * Parsed result of a heartbeat response. Nothing from HeartBeatResponse is kept, so instances carry
 * no state.
 */
class HeartBeatResponseBinding : ResponseParser<HeartBeatResponseBinding, HeartBeatResponse> {

    override fun parseResponse(message: HeartBeatResponse): HeartBeatResponseBinding {
        return HeartBeatResponseBinding.fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteArray): HeartBeatResponseBinding? {
            // Only InvalidProtocolBufferException is caught and turned into null after its trace
            // is printed; any other exception from the decoding helper reaches the caller.
            return try {
                fromProto(HeartBeatResponse.fromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): HeartBeatResponseBinding? {
            return try {
                fromProto(HeartBeatResponse.fromByteBuffer(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): HeartBeatResponseBinding? {
            return try {
                fromProto(HeartBeatResponse.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(response: HeartBeatResponse): HeartBeatResponseBinding {
            return fromProto(response)
        }

        /**
         * The pb argument is never read and each call builds a new instance, so two results are
         * equal only by identity.
         */
        fun fromProto(pb: HeartBeatResponse): HeartBeatResponseBinding = HeartBeatResponseBinding()
    }
}
