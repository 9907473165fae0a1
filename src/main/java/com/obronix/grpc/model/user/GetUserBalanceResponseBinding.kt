/*
 * Maps a protobuf BalanceResponse onto a mutable binding with the common response header, an
 * integer balance and a nested balance detail object. Each entry point, the parser override and
 * the three convert overloads, delegates to fromProto, which fills a default instance. Byte input
 * is parsed first; a malformed payload is printed and yields null, while an already parsed message
 * always yields an object.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BalanceResponse
import parser.ResponseParser

/**
 * 查询用户余额响应数据
 */
data class GetUserBalanceResponseBinding(

    var rspHead: RspHeadBinding? = null,

    //用户余额
    var balance: Int = 0,

    var balanceInfo: BalanceInfoBinding? = null

) : ResponseParser<GetUserBalanceResponseBinding, BalanceResponse> {

    override fun parseResponse(message: BalanceResponse): GetUserBalanceResponseBinding {
        return fromProto(message)
    }

    companion object {

        /**
         * 转换数据
         */
        @JvmStatic
        fun convert(raw: ByteString): GetUserBalanceResponseBinding? {
            try {
                return fromProto(BalanceResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            // Reached only when parsing failed, so callers of the byte overloads must handle null.
            return null
        }

        /**
         * 转换数据
         */
        @JvmStatic
        fun convert(data: BalanceResponse): GetUserBalanceResponseBinding {
            return fromProto(data)
        }

        /**
         * 转换数据
         */
        @JvmStatic
        fun convert(raw: ByteArray): GetUserBalanceResponseBinding? {
            try {
                return fromProto(BalanceResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 转换数据
         */
        fun fromProto(pb: BalanceResponse): GetUserBalanceResponseBinding {
            // In protobuf Java an unset balanceInfo reads as the default message rather than null,
            // so BalanceInfoBinding.convert always receives a message.
            return GetUserBalanceResponseBinding().apply {
                //公共头
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                //用户余额
                balance = pb.balance
                //余额详情
                balanceInfo = BalanceInfoBinding.convert(pb.balanceInfo)
            }
        }
    }
}
