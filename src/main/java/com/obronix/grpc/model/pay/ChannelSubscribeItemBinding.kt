/*
 * Builds a ChannelSubscribeItemBinding from a GoodsInfo2 protobuf message. The ByteString,
 * ByteArray and ByteBuffer convert overloads parse bytes first and return null when parsing throws
 * InvalidProtocolBufferException. The GoodsInfo2 overload and parseResponse start from an already
 * parsed message. Every path ends in fromProto, which copies the scalar fields and hands each
 * nested message and list element to the matching binding's converter.
 */
package com.obronix.grpc.model.pay

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GoodsInfo2
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * 包结构
 *
 * @property id 档位ID
 * @property type 类型
 * @property channelMethodListList 渠道列表
 * @property subscribeGoodsList 档位商品列表
 * @property cbDiscountGoods 折扣商品
 * @property experimentData 商品实验
 */
data class ChannelSubscribeItemBinding (
    var id: String = "",
    var type: Int = 0,
    var channelMethodListList: List<ChannelMethodBinding> = listOf(),
    var subscribeGoodsList: List<SubscribeGoodsItemBinding> = listOf(),
    var cbDiscountGoods: SubscribeGoodsItemBinding? = null,
    var experimentData: SubscribeExperimentBinding? = null,
) : ResponseParser<ChannelSubscribeItemBinding, GoodsInfo2> {
    /**
     * The receiver's own fields are ignored, and the result is a new instance built only from
     * message.
     */
    override fun parseResponse(message: GoodsInfo2): ChannelSubscribeItemBinding {
        return convert(message)
    }

    /**
     * Proto converter
     *
     * 转换器
     */
    companion object {
        /**
         * 转换
         *
         * @param raw 输入
         * @return 输出
         */
        @JvmStatic
        fun convert(raw: ByteString): ChannelSubscribeItemBinding? {
            // Malformed bytes are only logged through printStackTrace, so callers must check for a
            // null result because no exception reaches them.
            return try {
                fromProto(GoodsInfo2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 转换
         *
         * @param raw 输入
         * @return 输出
         */
        @JvmStatic
        fun convert(raw: ByteArray): ChannelSubscribeItemBinding? {
            return try {
                fromProto(GoodsInfo2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 转换
         *
         * @param raw 输入
         * @return 输出
         */
        @JvmStatic
        fun convert(raw: ByteBuffer): ChannelSubscribeItemBinding? {
            return try {
                (fromProto(GoodsInfo2.parseFrom(raw)))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 转换
         *
         * @param message 输入
         * @return 输出
         */
        @JvmStatic
        fun convert(message: GoodsInfo2): ChannelSubscribeItemBinding {
            return fromProto(message)
        }

        fun fromProto(pb: GoodsInfo2): ChannelSubscribeItemBinding {
            // apply starts from an all-default instance, and every property is then overwritten
            // from pb.
            return ChannelSubscribeItemBinding().apply {
                id = pb.id
                type = pb.type
                // Each list maps one to one and keeps proto order, so an empty repeated field
                // gives an empty list.
                channelMethodListList = pb.channelMethodListList.map {
                    ChannelMethodBinding.convert(it)
                }
                subscribeGoodsList = pb.subscribeGoodsList.map {
                    SubscribeGoodsItemBinding.fromProto(it)
                }
                // A singular protobuf message getter returns the default instance when the field
                // is unset, so fromProto runs here even when the message carried no discount goods
                // or experiment data.
                cbDiscountGoods = SubscribeGoodsItemBinding.fromProto(pb.cbDiscountGoods)
                experimentData = SubscribeExperimentBinding.fromProto(pb.experimentData)
            }
        }
    }
}
