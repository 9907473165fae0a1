/*
 * Wraps a ProgressMessage notification as progress and required counts. Raw bytes, ByteString and
 * ByteBuffer are read through ProgressMessage's own fromBytes, fromByteString and fromByteBuffer
 * helpers rather than parseFrom. After that, every path, including parseResponse, shares
 * fromProto.
 */
package com.obronix.grpc.model.room

import app.proto.ProgressMessage
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * Carries no response head, only the two counters.
 */
data class FreeGiftScoreChangeNtyBinding(
    var progress: Int = 0,
    var required: Int = 0
) : ResponseParser<FreeGiftScoreChangeNtyBinding, ProgressMessage> {

    companion object {
        fun fromProto(proto: ProgressMessage): FreeGiftScoreChangeNtyBinding {
            return FreeGiftScoreChangeNtyBinding().apply {
                // Both counts are copied as they are, with no comparison and no clamping of
                // progress to required, so progress 12 with required 10 is kept unchanged.
                this.progress = proto.progress
                this.required = proto.required
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): FreeGiftScoreChangeNtyBinding? {
            // Only InvalidProtocolBufferException becomes null here; any other exception the
            // fromBytes helper throws reaches the caller.
            return try {
                fromProto(ProgressMessage.fromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): FreeGiftScoreChangeNtyBinding? {
            return try {
                fromProto(ProgressMessage.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): FreeGiftScoreChangeNtyBinding? {
            return try {
                fromProto(ProgressMessage.fromByteBuffer(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: ProgressMessage): FreeGiftScoreChangeNtyBinding {
            return fromProto(message)
        }
    }

    override fun parseResponse(message: ProgressMessage): FreeGiftScoreChangeNtyBinding {
        return fromProto(message)
    }
}
