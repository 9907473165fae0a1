/*
 * Wraps the json string of a JsonMessage reply in a data class. Every conversion path,
 * parseResponse included, ends in fromPb. Byte input is parsed into a JsonMessage first. A parse
 * failure prints the stack trace and yields null rather than throwing.
 */
package com.obronix.grpc.model.config

import app.proto.JsonMessage
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class UploadFileReplyBinding(
    var json: String = ""
) : ResponseParser<UploadFileReplyBinding, JsonMessage> {

    override fun parseResponse(message: JsonMessage): UploadFileReplyBinding {
        return fromPb(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): UploadFileReplyBinding? =
            try {
                fromPb(JsonMessage.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(string: ByteArray): UploadFileReplyBinding? =
            try {
                fromPb(JsonMessage.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(pb: JsonMessage): UploadFileReplyBinding = fromPb(pb)

        fun fromPb(pb: JsonMessage): UploadFileReplyBinding {
            // The instance starts with the empty default and is then overwritten, so the result's
            // json always equals pb.json.
            return UploadFileReplyBinding().apply {
                json = pb.json
            }
        }
    }
}
