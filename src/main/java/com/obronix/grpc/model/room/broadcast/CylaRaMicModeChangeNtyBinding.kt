/*
 * Wraps a microphone mode change notice in a data object whose only field is the mode as a
 * CylaRaMicModeBinding. parseResponse and every convert overload hand off to fromProto. The
 * ByteBuffer, ByteArray and ByteString overloads first build a ModeMessage through the matching
 * factory. If that factory throws InvalidProtocolBufferException, they print the stack trace and
 * return null.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.micmanager.CylaRaMicModeBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser
import app.proto.ModeMessage

/**
 * modeValue is nullable, so the result of CylaRaMicModeBinding.fromValue is stored unchanged
 * with no fallback mode.
 */
data class CylaRaMicModeChangeNtyBinding(var modeValue: CylaRaMicModeBinding? = null):
    ResponseParser<CylaRaMicModeChangeNtyBinding, ModeMessage> {
    override fun parseResponse(message: ModeMessage): CylaRaMicModeChangeNtyBinding {
        return Companion.fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: ModeMessage): CylaRaMicModeChangeNtyBinding {
            // Unlike the raw overloads, this one has a non-null return type because no parsing
            // happens here.
            return Companion.fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): com.obronix.grpc.model.room.broadcast.CylaRaMicModeChangeNtyBinding? {
            // Any exception other than InvalidProtocolBufferException, whether thrown while
            // parsing or inside fromProto, is not caught here and reaches the caller.
            return try {
                Companion.fromProto(ModeMessage.fromByteBuffer(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        @JvmStatic
        fun convert(raw: ByteArray): com.obronix.grpc.model.room.broadcast.CylaRaMicModeChangeNtyBinding? {
            return try {
                // Same catch-and-null handling as the ByteBuffer overload, reading from a
                // ByteArray through fromBytes.
                Companion.fromProto(ModeMessage.fromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        @JvmStatic
        fun convert(raw: ByteString): com.obronix.grpc.model.room.broadcast.CylaRaMicModeChangeNtyBinding? {
            return try {
                Companion.fromProto(ModeMessage.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        /**
         * Only the mode field is read, and its mapping is left entirely to
         * CylaRaMicModeBinding.
         */
        fun fromProto(pb: ModeMessage): CylaRaMicModeChangeNtyBinding {
            return CylaRaMicModeChangeNtyBinding(
                modeValue = CylaRaMicModeBinding.fromValue(pb.mode)
            )
        }
    }
}
