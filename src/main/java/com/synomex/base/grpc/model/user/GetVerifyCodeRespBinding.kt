/*
 * Wraps a GetVerifyCodeResp protobuf message in a binding that carries only the response head.
 * Parsing from ByteString or ByteArray funnels into the message overload, which parseResponse also
 * calls.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetVerifyCodeResp

data class GetVerifyCodeRespBinding(
    var rspHead: RspHeadBinding? = null
): ResponseParser<GetVerifyCodeRespBinding, GetVerifyCodeResp> {
    companion object {
        @JvmStatic
        fun convert(pb: GetVerifyCodeResp): GetVerifyCodeRespBinding = GetVerifyCodeRespBinding().apply {
            // Protobuf getters return a default head instance when the field is unset, so
            // fromProto is handed a non-null message.
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
        }

        @JvmStatic
        fun convert(raw: ByteString): GetVerifyCodeRespBinding? {
            // Only InvalidProtocolBufferException is caught, so malformed bytes print a stack
            // trace and yield null, while any other exception thrown during conversion reaches the
            // caller.
            return try {
                val msg = GetVerifyCodeResp.parseFrom(raw)
                convert(msg)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetVerifyCodeRespBinding? {
            return try {
                val msg = GetVerifyCodeResp.parseFrom(raw)
                convert(msg)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }

    override fun parseResponse(message: GetVerifyCodeResp): GetVerifyCodeRespBinding {
        return convert(message)
    }
}
