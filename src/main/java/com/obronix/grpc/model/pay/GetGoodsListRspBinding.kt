/*
 * Turns a protobuf GoodsDiscountResponse into the mutable GetGoodsListRspBinding data class.
 * fromProto does all the mapping, and every other entry point delegates to it: the convert
 * overloads parse raw bytes first, and parseResponse fulfils the ResponseParser contract. No state
 * is shared between calls; each call builds a new binding.
 */
package com.obronix.grpc.model.pay

import parser.ResponseParser
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GoodsDiscountResponse
import java.nio.ByteBuffer

/**
 * Every field is a var with an empty default, so fromProto can build a blank instance and fill the
 * fields one by one.
 */
data class GetGoodsListRspBinding(
    var rspHead: RspHeadBinding? = null,
    var goodsInfoList: List<GoodsInfoBinding> = listOf(),
    var goodsGroupInfoList: List<GoodsGroupInfoBinding> = listOf(),
    var cbDiscountGoodsList: List<GoodsGroupInfoBinding> = listOf(),
    var experimentData: ExperimentDataBinding? = null,
    var discountType: Int = 0
): ResponseParser<GetGoodsListRspBinding, GoodsDiscountResponse> {
    companion object {
        fun fromProto(pb: GoodsDiscountResponse): GetGoodsListRspBinding {
            val binding = GetGoodsListRspBinding()
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)

            // Each repeated field is copied into a new ArrayList in proto order, so an empty
            // repeated field gives an empty list.
            val goodsInfoList = ArrayList<GoodsInfoBinding>()
            pb.goodsInfoList.forEach {
                goodsInfoList.add(
                    GoodsInfoBinding.fromProto(it)
                )
            }
            binding.goodsInfoList = goodsInfoList


            val goodsGroupInfoList = ArrayList<GoodsGroupInfoBinding>()
            pb.goodsGroupInfoList.forEach {
                goodsGroupInfoList.add(
                    GoodsGroupInfoBinding.convert(it)
                )
            }
            binding.goodsGroupInfoList = goodsGroupInfoList

            // Discount goods use the same group binding and convert call as goodsGroupInfoList.
            val cbDiscountGoodsList = ArrayList<GoodsGroupInfoBinding>()
            pb.cbDiscountGoodsList.forEach {
                cbDiscountGoodsList.add(
                    GoodsGroupInfoBinding.convert(it)
                )
            }
            binding.cbDiscountGoodsList = cbDiscountGoodsList
            // Protobuf getters return the default instance for an unset message field, so a
            // non-null message is passed even when experimentData was not sent.
            binding.experimentData = ExperimentDataBinding.fromProto(pb.experimentData)
            binding.discountType = pb.discountType

            return binding
        }

        /**
         * Takes an already parsed message and never returns null, unlike the byte overloads below.
         */
        @JvmStatic
        fun convert(out: GoodsDiscountResponse): GetGoodsListRspBinding {
            return fromProto(out)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GetGoodsListRspBinding? {
            // Only InvalidProtocolBufferException is caught: malformed bytes print a stack trace
            // and return null, so callers of the three byte overloads must check for null.
            return try {
                val out = GoodsDiscountResponse.parseFrom(raw)
                fromProto(out)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetGoodsListRspBinding? {
            return try {
                val out = GoodsDiscountResponse.parseFrom(raw)
                fromProto(out)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetGoodsListRspBinding? {
            return try {
                val out = GoodsDiscountResponse.parseFrom(raw)
                fromProto(out)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Gives the same result as convert(GoodsDiscountResponse).
     */
    override fun parseResponse(message: GoodsDiscountResponse): GetGoodsListRspBinding {
        return fromProto(message)
    }


}
