/*
 * Turns a ReportLogFileStateReplyProto reply, given as raw bytes, a ByteString or an already
 * parsed message, into a binding object. Byte inputs are parsed by fromByteString or fromBytes and
 * then passed to fromProto. The convert overloads and parseResponse only forward to these methods.
 * Malformed bytes print a stack trace and return null.
 */
package com.synomex.base.grpc.model.config

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import h8.ReportLogFileStateReplyProto
import parser.ResponseParser

class ReportLogFileStateReplyBinding :
    ResponseParser<ReportLogFileStateReplyBinding, ReportLogFileStateReplyProto> {
    override fun parseResponse(message: ReportLogFileStateReplyProto): ReportLogFileStateReplyBinding {
        return fromProto(message)
    }

    companion object {
        fun fromByteString(raw: ByteString): ReportLogFileStateReplyBinding? {
            try {
                val d = ReportLogFileStateReplyProto.parseFrom(raw)
                return fromProto(d)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * The binding declares no fields, so nothing is read from pb and every call returns a
         * fresh, empty instance; the only thing that matters is whether parsing succeeds.
         */
        fun fromProto(pb: ReportLogFileStateReplyProto): ReportLogFileStateReplyBinding {
            val model = ReportLogFileStateReplyBinding()

            return model
        }

        /**
         * Works like fromByteString but takes a byte array; a parse failure returns null instead
         * of an exception.
         */
        fun fromBytes(raw: ByteArray): ReportLogFileStateReplyBinding? {
            try {
                val d = ReportLogFileStateReplyProto.parseFrom(raw)
                return fromProto(d)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(string: ByteString): ReportLogFileStateReplyBinding? {
            return fromByteString(string)
        }

        @JvmStatic
        fun convert(d: ReportLogFileStateReplyProto): ReportLogFileStateReplyBinding {
            return fromProto(d)
        }

        @JvmStatic
        fun convert(bs: ByteArray): ReportLogFileStateReplyBinding? {
            return fromBytes(bs)
        }
    }
}
