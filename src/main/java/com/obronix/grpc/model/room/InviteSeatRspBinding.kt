/*
 * Wraps a BaseResponse2 protobuf reply in a data class, keeping only its response head in a single
 * nullable rspHead field. convert parses a ByteArray or a ByteString, or accepts an already parsed
 * message, and every path ends in fromProto. Parse failures are printed and yield null.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BaseResponse2
import parser.ResponseParser

data class InviteSeatRspBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<InviteSeatRspBinding, BaseResponse2> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteArray): InviteSeatRspBinding? = try {
            fromProto(BaseResponse2.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteString): InviteSeatRspBinding? = try {
            fromProto(BaseResponse2.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(proto: BaseResponse2): InviteSeatRspBinding = fromProto(proto)

        fun fromProto(pb: BaseResponse2): InviteSeatRspBinding = InviteSeatRspBinding().apply {
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
        }
    }

    /**
     * Like the companion's convert, this returns a fresh object rather than filling in the
     * receiver.
     */
    override fun parseResponse(message: BaseResponse2): InviteSeatRspBinding = fromProto(message)
}
