/*
 * Wraps the response header of a RefreshTokenResponse protobuf as an unbind-account result model,
 * with rspHead as its only field. Direct, ByteString and ByteArray convert calls all end in
 * fromProto. The two byte forms return null when the bytes are not a valid message.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RefreshTokenResponse

import parser.ResponseParser

data class UnBindAccountRespBinding(
    // 服务器返回信息
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<UnBindAccountRespBinding, RefreshTokenResponse> {
    companion object ProtoMapper {
        @JvmStatic
        fun convert (proto: RefreshTokenResponse): UnBindAccountRespBinding {
            return fromProto(proto)
        }

        @JvmStatic
        fun convert (raw: ByteString): UnBindAccountRespBinding? {
            try {
                val proto = RefreshTokenResponse.parseFrom(raw)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert (raw: ByteArray): UnBindAccountRespBinding? {
            try {
                val proto = RefreshTokenResponse.parseFrom(raw)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Only rspHead is taken from the message; any other field it carries is dropped here.
         */
        fun fromProto (pb: RefreshTokenResponse): UnBindAccountRespBinding {
            val unBindAccountResponse = UnBindAccountRespBinding()
            val protoRspHead = pb.rspHead
            unBindAccountResponse.rspHead = RspHeadBinding.fromProto(protoRspHead)
            return unBindAccountResponse
        }
    }

    /**
     * Delegates to the companion, so the result is a new instance and this one stays unchanged.
     */
    override fun parseResponse(message: RefreshTokenResponse): UnBindAccountRespBinding {
        return ProtoMapper.convert(message)
    }
}
