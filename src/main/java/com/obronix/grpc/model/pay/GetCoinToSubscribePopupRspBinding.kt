/*
 * Converts a GoodsPriceRsp protobuf response into this mutable binding holding a response header,
 * total price, currency and goods groups; the response can be a parsed message or raw ByteString
 * or ByteArray bytes. Every overload ends in fromProto. The byte overloads yield null only on an
 * InvalidProtocolBufferException, after printing its trace.
 */
package com.obronix.grpc.model.pay

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GoodsPriceRsp
import parser.ResponseParser

/**
 *< coin价格档位 >
 *
 */
data class GetCoinToSubscribePopupRspBinding(
    var rspHead: RspHeadBinding? = null,
    var totalPrice: Float = 0f,
    var goodsGroupInfoList: List<GoodsGroupInfoBinding> = listOf(),
    var currency: String = ""
) : ResponseParser<GetCoinToSubscribePopupRspBinding, GoodsPriceRsp> {
    companion object {

        @JvmStatic
        fun convert(proto: GoodsPriceRsp): GetCoinToSubscribePopupRspBinding = fromProto(proto)

        @JvmStatic
        fun convert(raw: ByteString): GetCoinToSubscribePopupRspBinding? = try {
            fromProto(GoodsPriceRsp.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetCoinToSubscribePopupRspBinding? = try {
            fromProto(GoodsPriceRsp.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        fun fromProto(pb: GoodsPriceRsp): GetCoinToSubscribePopupRspBinding =
            GetCoinToSubscribePopupRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                totalPrice = pb.totalPrice
                goodsGroupInfoList = pb.goodsGroupInfoList.map {
                    GoodsGroupInfoBinding.convert(it)
                }
                currency = pb.currency
            }
    }

    /**
     * Builds a fresh instance from the message and ignores the values already held by the
     * receiver.
     */
    override fun parseResponse(message: GoodsPriceRsp): GetCoinToSubscribePopupRspBinding = fromProto(message)
}
