/*
 * Copies a GoodsItem2 protobuf message field by field into a mutable data class, and hands the
 * discount description to GoodsDiscountDescBinding. The convert overloads accept a ByteString, a
 * ByteBuffer, a byte array or an already parsed message, and all of them funnel into fromProto.
 * SubscribeExperimentBinding also calls fromProto directly for its nested goods. The parsing
 * overloads print the stack trace and return null when the input is not a valid GoodsItem2.
 */
package com.obronix.grpc.model.pay

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GoodsItem2
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * Defaults of empty strings and zeros equal protobuf's defaults for unset scalar fields, so a
 * no-argument instance matches the scalar fields mapped from an empty message.
 */
data class SubscribeGoodsItemBinding(

        var id: String = "",
        var name: String = "",
        var desc: String = "",
        var type: Int = 0,
        var price: String = "",
        var currency: String = "",
        var discountId: String = "",
        var discountType: Int = 0,
        var goodsDiscountDesc: GoodsDiscountDescBinding? = null,
        var productId: String = "",
        var tag: String = "",
        var userDiscountType: Int = 0,
        var productType: Int = 0,
        var amount: Long = 0,
        var activityType: Int = 0,
        var countDown: Long = 0,
):
        ResponseParser<SubscribeGoodsItemBinding, GoodsItem2> {

    companion object SubscribeGoodsItemFactory {
        @JvmStatic
        fun convert(raw: ByteString): SubscribeGoodsItemBinding? {
            try {
                return fromProto(GoodsItem2.parseFrom(raw))
            } catch (ex: InvalidProtocolBufferException) {
                ex.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(pb: GoodsItem2): SubscribeGoodsItemBinding {
            // Unlike the byte overloads, this one cannot fail on malformed data and never returns
            // null, since the message is already parsed.
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): SubscribeGoodsItemBinding? {
            try {
                return fromProto(GoodsItem2.parseFrom(raw))
            } catch (ex: InvalidProtocolBufferException) {
                ex.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): SubscribeGoodsItemBinding? {
            try {
                return fromProto(GoodsItem2.parseFrom(raw))
            } catch (ex: InvalidProtocolBufferException) {
                ex.printStackTrace()
            }
            return null
        }

        /**
         * The price is kept as the proto's string rather than parsed into a number, and amount and
         * countDown stay Long; no field is validated or converted on the way.
         */
        fun fromProto(pb: GoodsItem2): SubscribeGoodsItemBinding {
            return SubscribeGoodsItemBinding(

                    id = pb.id,
                            name = pb.name,
                            desc = pb.desc,
                            type = pb.type,
                            price = pb.price,
                            currency = pb.currency,
                            discountId = pb.discountId,
                            discountType = pb.discountType,
                            goodsDiscountDesc = GoodsDiscountDescBinding.fromProto(pb.goodsDiscountDesc),
                            productId = pb.productId,
                            tag = pb.tag,
                            userDiscountType = pb.userDiscountType,
                            productType = pb.productType,
                            amount = pb.amount,
                            activityType = pb.activityType,
                            countDown = pb.countDown,
            )
        }
    }

    /**
     * Delegates to the companion's fromProto and ignores the receiver's own fields.
     */
    override fun parseResponse(message: GoodsItem2): SubscribeGoodsItemBinding {
        return fromProto(message)
    }
}
