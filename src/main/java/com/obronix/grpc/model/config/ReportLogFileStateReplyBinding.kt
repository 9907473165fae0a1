/*
 * Turns an EmptyResponse reply, given as bytes or as a parsed message, into a
 * ReportLogFileStateReplyBinding, which has no fields. Both byte overloads parse first and then
 * hand the message to the message overload. parseResponse builds the same empty result by itself.
 */
package com.obronix.grpc.model.config

import app.proto.EmptyResponse
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

class ReportLogFileStateReplyBinding :
    ResponseParser<ReportLogFileStateReplyBinding, EmptyResponse> {

    override fun parseResponse(message: EmptyResponse): ReportLogFileStateReplyBinding {
        return ReportLogFileStateReplyBinding()
    }

    companion object {

        @JvmStatic
        fun convert(string: ByteString): ReportLogFileStateReplyBinding? {
            var binding: ReportLogFileStateReplyBinding? = null
            // Malformed bytes are caught here: the stack trace is printed and null is returned
            // instead of an exception.
            try {
                val communityReply = EmptyResponse.parseFrom(string)
                binding = convert(communityReply)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return binding
        }

        @JvmStatic
        fun convert(string: ByteArray): ReportLogFileStateReplyBinding? {
            var binding: ReportLogFileStateReplyBinding? = null
            try {
                val communityReply = EmptyResponse.parseFrom(string)
                binding = convert(communityReply)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return binding
        }

        @JvmStatic
        fun convert(pb: EmptyResponse): ReportLogFileStateReplyBinding {
            // The message is never read. Each call returns a new instance that has no fields.
            return ReportLogFileStateReplyBinding()
        }
    }
}
