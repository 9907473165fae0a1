/*
 * Converts a HeadOnlyRsp reply, given as a message, ByteArray or ByteString, into a
 * ReportEventResponseBinding whose only content is the converted response head. Byte input goes
 * through protobuf parseFrom, and every path, including parseResponse, ends in fromProto.
 */
package com.obronix.grpc.model.videoevnet

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.HeadOnlyRsp
import parser.ResponseParser

data class ReportEventResponseBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<ReportEventResponseBinding, HeadOnlyRsp> {

    override fun parseResponse(message: HeadOnlyRsp): ReportEventResponseBinding {
        return ReportEventResponseBinding.fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteArray): ReportEventResponseBinding? {
            // A malformed payload gives null, with the parse exception's trace printed, instead of
            // throwing.
            return try {
                fromProto(HeadOnlyRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): ReportEventResponseBinding? {
            return try {
                fromProto(HeadOnlyRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(response: HeadOnlyRsp): ReportEventResponseBinding {
            return fromProto(response)
        }

        /**
         * The head is read without a presence check, and protobuf returns its default instance for
         * an unset field, so RspHeadBinding.fromProto runs even when the reply carried no head.
         */
        fun fromProto(pb: HeadOnlyRsp): ReportEventResponseBinding = ReportEventResponseBinding().apply {
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
        }
    }
}
