/*
 * Wraps a RoomFeedbackRsp response in a binding that carries no fields, so every conversion yields
 * an empty instance. The byte overloads differ only in returning null when parsing fails.
 */
package com.obronix.grpc.model.room

import app.proto.RoomFeedbackRsp
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

class RoomFeedbackRspBinding() :
    ResponseParser<RoomFeedbackRspBinding, RoomFeedbackRsp> {

    /**
     * The message content is ignored and a fresh empty instance is returned.
     */
    override fun parseResponse(message: RoomFeedbackRsp): RoomFeedbackRspBinding {
        return RoomFeedbackRspBinding()
    }

    companion object {
        fun fromProto(pb: RoomFeedbackRsp): RoomFeedbackRspBinding = RoomFeedbackRspBinding()

        @JvmStatic
        fun convert(pb: RoomFeedbackRsp): RoomFeedbackRspBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): RoomFeedbackRspBinding? {
            return try {
                // Parsing goes through fromBytes and fromByteString rather than parseFrom; only
                // InvalidProtocolBufferException becomes null, after its stack trace is printed.
                fromProto(RoomFeedbackRsp.fromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): RoomFeedbackRspBinding? {
            return try {
                fromProto(RoomFeedbackRsp.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
