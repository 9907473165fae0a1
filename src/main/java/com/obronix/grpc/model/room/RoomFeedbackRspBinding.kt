package com.obronix.grpc.model.room

import app.proto.EmptyRequest8
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

class RoomFeedbackRspBinding() :
    ResponseParser<RoomFeedbackRspBinding, EmptyRequest8> {

    /**
     * The message contents are ignored. Every response maps to a new instance with no fields.
     */
    override fun parseResponse(message: EmptyRequest8): RoomFeedbackRspBinding {
        return RoomFeedbackRspBinding()
    }

    companion object {
        fun fromProto(pb: EmptyRequest8): RoomFeedbackRspBinding = RoomFeedbackRspBinding()

        @JvmStatic
        fun convert(pb: EmptyRequest8): RoomFeedbackRspBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): RoomFeedbackRspBinding? {
            // If decoding throws InvalidProtocolBufferException, the result is null instead of an
            // instance. Any other exception propagates.
            return try {
                fromProto(EmptyRequest8.fromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): RoomFeedbackRspBinding? {
            return try {
                fromProto(EmptyRequest8.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
