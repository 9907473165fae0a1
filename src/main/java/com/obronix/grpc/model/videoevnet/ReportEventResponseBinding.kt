package com.obronix.grpc.model.videoevnet

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.HeadOnlyRsp2
import parser.ResponseParser

/**
 * Result of a report-event call; only the response head is kept. rspHead is a var so fromProto can
 * fill it after construction.
 */
data class ReportEventResponseBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<ReportEventResponseBinding, HeadOnlyRsp2> {

    override fun parseResponse(message: HeadOnlyRsp2): ReportEventResponseBinding {
        return ReportEventResponseBinding.fromProto(message)
    }

    companion object {
        /**
         * Null on malformed bytes, with the parse exception printed instead of thrown.
         */
        @JvmStatic
        fun convert(raw: ByteArray): ReportEventResponseBinding? {
            return try {
                fromProto(HeadOnlyRsp2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): ReportEventResponseBinding? {
            return try {
                fromProto(HeadOnlyRsp2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(response: HeadOnlyRsp2): ReportEventResponseBinding {
            return fromProto(response)
        }

        /**
         * rspHead is always assigned from pb.rspHead, whatever RspHeadBinding.fromProto returns
         * for it.
         */
        fun fromProto(pb: HeadOnlyRsp2): ReportEventResponseBinding = ReportEventResponseBinding().apply {
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
        }
    }
}
