/*
 * Converts a GetVerifyCodeResp protobuf into a data object that carries only the converted
 * response header. Raw or ByteString input is decoded first and returns null on malformed bytes,
 * while a parsed message always yields a binding. convert and parseResponse delegate to the same
 * parseFromProto.
 */
package com.synomex.common.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetVerifyCodeResp
import parser.ResponseParser

/**
 * With a single field, equality, hashing and copy of this data class depend only on rspHead.
 */
data class GetVerifyCodeRespBinding(
    var rspHead: RspHeadBinding? = null
) : ResponseParser<GetVerifyCodeRespBinding, GetVerifyCodeResp> {

    companion object {
        /**
         * Catches only InvalidProtocolBufferException; the trace goes to standard error and the
         * caller receives null.
         */
        fun parseFromByteString(raw: ByteString): GetVerifyCodeRespBinding? {
            try {
                return parseFromProto(GetVerifyCodeResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        fun parseFromProto(pb: GetVerifyCodeResp): GetVerifyCodeRespBinding {
            val response = GetVerifyCodeRespBinding()
            response.rspHead = RspHeadBinding.parseFromProto(pb.rspHead)
            return response
        }

        fun parseFromBytes(raw: ByteArray): GetVerifyCodeRespBinding? {
            try {
                return parseFromProto(GetVerifyCodeResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(byteString: ByteString): GetVerifyCodeRespBinding? {
            return parseFromByteString(byteString)
        }

        @JvmStatic
        fun convert(message: GetVerifyCodeResp ): GetVerifyCodeRespBinding {
            return parseFromProto(message)
        }

        /**
         * JvmStatic lets Java callers reach this without Companion, and the result is null when
         * the bytes fail to decode.
         */
        @JvmStatic
        fun convert(bytes: ByteArray): GetVerifyCodeRespBinding? {
            return parseFromBytes(bytes)
        }
    }

    /**
     * A new binding is returned and this instance is left unchanged.
     */
    override fun parseResponse(message: GetVerifyCodeResp): GetVerifyCodeRespBinding {
        return GetVerifyCodeRespBinding.parseFromProto(message)
    }
}
