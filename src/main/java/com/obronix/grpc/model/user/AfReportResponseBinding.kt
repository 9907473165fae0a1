/*
 * Wraps a HeadOnlyRsp protobuf message, which here carries only a response head, in a holder with
 * that single field. Byte input is parsed first and then mapped by convert(pb), which
 * parseResponse also uses. Invalid bytes are printed and turned into null.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.HeadOnlyRsp
import parser.ResponseParser

data class AfReportResponseBinding(
    var rspHead: RspHeadBinding? = null,


    ) : ResponseParser<AfReportResponseBinding, HeadOnlyRsp> {
    override fun parseResponse(message: HeadOnlyRsp): AfReportResponseBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): AfReportResponseBinding? {
            // Only InvalidProtocolBufferException is caught, so a parse failure returns null while
            // other exceptions still propagate.
            return try {
                convert(HeadOnlyRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): AfReportResponseBinding? {
            return try {
                convert(HeadOnlyRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: HeadOnlyRsp): AfReportResponseBinding {
            // The head is always passed to RspHeadBinding.fromProto, which decides what an unset
            // head becomes.
            return AfReportResponseBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
        }
    }
}
