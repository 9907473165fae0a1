/*
 * Copies the fields of a GoodsItem3 protobuf message into a mutable BubbleInfoBinding. Raw input
 * can be a byte array, a ByteBuffer or a ByteString. Each is parsed into GoodsItem3 and then
 * passed to the message overload, so all four entry points apply the same field mapping.
 * parseResponse reaches that mapping through the ResponseParser interface.
 */
package com.obronix.grpc.model.customization

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GoodsItem3
import parser.ResponseParser
import java.nio.ByteBuffer

data class BubbleInfoBinding(
    var id: Long = 0,//商品id
    var name: String = "",//名称
    var previewPicture: String = "", //预览图
    var resource: String = "", //资源地址
    var price: Int = 0, //价格
    var deadline: Long = 0,
    var useStatus: Int = 0, //是否使用
    var newGoods: Boolean = false //是否新品
) : ResponseParser<BubbleInfoBinding, GoodsItem3> {

    /**
     * Ignores this instance's fields and returns a fresh binding built from message.
     */
    override fun parseResponse(message: GoodsItem3): BubbleInfoBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: GoodsItem3): BubbleInfoBinding {
            // Every field is copied one to one. Generated protobuf getters return defaults rather
            // than null for unset scalars and strings, so no null checks are needed.
            val item = BubbleInfoBinding()
            item.id = pb.id
            item.name = pb.name
            item.previewPicture = pb.previewPicture
            item.resource = pb.resource
            item.price = pb.price
            item.deadline = pb.deadline
            item.useStatus = pb.useStatus
            item.newGoods = pb.newGoods
            return item
        }

        @JvmStatic
        fun convert(raw: ByteArray): BubbleInfoBinding? {
            val input: GoodsItem3
            try {
                input = GoodsItem3.parseFrom(raw)
                return convert(input)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): BubbleInfoBinding? {
            val input: GoodsItem3
            try {
                input = GoodsItem3.parseFrom(raw)
                return convert(input)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): BubbleInfoBinding? {
            val input: GoodsItem3
            try {
                input = GoodsItem3.parseFrom(raw)
                return convert(input)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }


}
