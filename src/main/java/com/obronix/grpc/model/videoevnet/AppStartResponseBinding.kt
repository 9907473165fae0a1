/*
 * Wraps an EmptyPayload protobuf reply in an AppStartResponseBinding. The reply can arrive as a
 * parsed message or as raw bytes in a ByteArray, ByteBuffer or ByteString. Every path ends in
 * fromProto, which ignores the message and returns a fresh instance, so a binding only shows that
 * a well-formed reply arrived.
 */
package com.obronix.grpc.model.videoevnet

import app.proto.EmptyPayload
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

class AppStartResponseBinding : ResponseParser<AppStartResponseBinding, EmptyPayload> {

    override fun parseResponse(message: EmptyPayload): AppStartResponseBinding {
        return AppStartResponseBinding.fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteArray): AppStartResponseBinding? {
            // If the bytes are malformed, parseFrom throws InvalidProtocolBufferException; the
            // trace is printed and null is returned, so callers must handle null rather than an
            // exception.
            return try {
                fromProto(EmptyPayload.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): AppStartResponseBinding? {
            return try {
                fromProto(EmptyPayload.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): AppStartResponseBinding? {
            return try {
                fromProto(EmptyPayload.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(response: EmptyPayload): AppStartResponseBinding {
            return fromProto(response)
        }

        fun fromProto(pb: EmptyPayload): AppStartResponseBinding = AppStartResponseBinding()
    }
}
