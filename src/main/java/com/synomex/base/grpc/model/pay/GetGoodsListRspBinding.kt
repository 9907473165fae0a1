/*
 * Turns a GoodsListRsp protobuf response into a mutable Kotlin binding holding the response head
 * and the goods list. The input can be a ByteString, a byte array or an already parsed message,
 * and each convert overload reaches fromProto. The two raw-byte paths first run the generated
 * parser, and they return null if the bytes are not a valid message. parseResponse lets the
 * ResponseParser interface use the same fromProto conversion.
 */
package com.synomex.base.grpc.model.pay

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GoodsListRsp
import parser.ResponseParser

data class GetGoodsListRspBinding(
    // 头部信息
    var rspHead: RspHeadBinding? = null,

    // 商品列表
    var goodsInfoList: List<GoodsInfoBinding> = emptyList()
) : ResponseParser<GetGoodsListRspBinding, GoodsListRsp> {

    // 实现接口中的 parseResponse 方法
    override fun parseResponse(message: GoodsListRsp): GetGoodsListRspBinding {
        // 使用伴生对象中的 fromProto 方法解析响应
        return Companion.fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(result: ByteString): GetGoodsListRspBinding? {
            return parseFrom(result)
        }

        @JvmStatic
        fun convert(result: GoodsListRsp): GetGoodsListRspBinding {
            return fromProto(result)
        }

        @JvmStatic
        fun convert(result: ByteArray): GetGoodsListRspBinding? {
            return fromBytes(result)
        }

        fun parseFrom(raw: ByteString): GetGoodsListRspBinding? {
            return try {
                // 使用 Protobuf 的编译器自动生成的 parseFrom 方法解析数据
                val rsp = GoodsListRsp.parseFrom(raw)
                fromProto(rsp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                // Only InvalidProtocolBufferException is caught and turned into null, so callers
                // must null-check and cannot tell why parsing failed.
                null
            }
        }

        fun fromProto(pb: GoodsListRsp): GetGoodsListRspBinding {
            // The list is replaced below, not appended to, so the default empty list matters only
            // when nothing is assigned.
            val binding = GetGoodsListRspBinding()
            // 解析 rspHead
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)

            // 解析 goodsInfoList，跳过无法转换的条目
            binding.goodsInfoList = pb.goodsInfoList.mapNotNull { goodsInfo ->
                GoodsInfoBinding.fromProto(goodsInfo)
            }

            // An empty goods list in pb gives an empty list here, never null.
            return binding
        }

        /**
         * Mirrors parseFrom for ByteArray input, with the same null-on-failure rule.
         */
        fun fromBytes(raw: ByteArray): GetGoodsListRspBinding? {
            return try {
                // 如果直接传入 ByteArray，使用 GoodsListRsp 的 parseFrom 直接解析
                val rsp = GoodsListRsp.parseFrom(raw)
                fromProto(rsp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

    }
}
