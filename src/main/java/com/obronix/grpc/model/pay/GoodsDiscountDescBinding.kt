/*
 * Copies the five text fields of a price discount message into a mutable data object. Raw input as
 * a ByteString, ByteBuffer or ByteArray is parsed first and yields null when it is not a valid
 * message, while an already parsed message always converts.
 */
package com.obronix.grpc.model.pay

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.PriceDiscountInfo2
import parser.ResponseParser
import java.nio.ByteBuffer

data class GoodsDiscountDescBinding(
    var ratioDesc: String = "",
    var discountDesc: String = "",
    var nameDesc: String = "",
    var originalPriceDesc: String = "",
    var originalPrice: String = "",
) : ResponseParser<GoodsDiscountDescBinding, PriceDiscountInfo2> {
    /**
     * Builds a new object from the message rather than filling this one, so the receiver's values
     * never affect the result.
     */
    override fun parseResponse(message: PriceDiscountInfo2): GoodsDiscountDescBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GoodsDiscountDescBinding? {
            return try {
                fromProto(PriceDiscountInfo2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(msg: PriceDiscountInfo2): GoodsDiscountDescBinding {
            return fromProto(msg)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GoodsDiscountDescBinding? {
            return try {
                fromProto(PriceDiscountInfo2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GoodsDiscountDescBinding? {
            return try {
                fromProto(PriceDiscountInfo2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Starts from the all-empty defaults and overwrites every field, so the result mirrors the
         * message exactly. It is not marked JvmStatic, so Java code reaches it through Companion.
         */
        fun fromProto(pb: PriceDiscountInfo2): GoodsDiscountDescBinding = GoodsDiscountDescBinding().apply {
            ratioDesc = pb.ratioDesc
            discountDesc = pb.discountDesc
            nameDesc = pb.nameDesc
            originalPriceDesc = pb.originalPriceDesc
            originalPrice = pb.originalPrice
        }
    }
}
