/*
 * Turns GoodsInfo protobuf messages, or raw bytes that encode one, into a mutable Kotlin data
 * object with eleven fields. Every path ends in fromProto, which copies the fields one by one. The
 * byte-based entry points parse first and yield null when parsing fails.
 */
package com.synomex.base.grpc.model.pay

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GoodsInfo

data class GoodsInfoBinding(
    var ticket: String = "",
    var category: Long = 0L,
    var desc: String = "",
    var trialDesc: String = "",
    var goodsId: String = "",
    var channelProductId: String = "",
    var discount: String = "",
    var priceDesc: String = "",
    var kind: Long = 0L,
    var tags: String = "",
    var name: String = ""
) : ResponseParser<GoodsInfoBinding, GoodsInfo> {
    /**
     * Ignores this instance's own field values and returns a new binding built from the message.
     */
    override fun parseResponse(message: GoodsInfo): GoodsInfoBinding {
        return GoodsInfoBinding.fromProto(message)
    }

    companion object {
        /**
         * Catches only InvalidProtocolBufferException: malformed input prints a stack trace and
         * returns null, so callers must handle null.
         */
        fun fromByteString(raw: ByteString): GoodsInfoBinding? {
            return try {
                val proto = GoodsInfo.parseFrom(raw)
                fromProto(proto)
            } catch (exception: InvalidProtocolBufferException) {
                exception.printStackTrace()
                null
            }
        }

        fun fromBytes(raw: ByteArray): GoodsInfoBinding? {
            return try {
                val proto = GoodsInfo.parseFrom(raw)
                fromProto(proto)
            } catch (exception: InvalidProtocolBufferException) {
                exception.printStackTrace()
                null
            }
        }

        /**
         * These overloads let Java callers use a static convert, with the overload picked by
         * argument type; only the byte forms can return null.
         */
        @JvmStatic
        fun convert(string: ByteString): GoodsInfoBinding? {
            return fromByteString(string)
        }

        @JvmStatic
        fun convert(bs: ByteArray): GoodsInfoBinding? {
            return fromBytes(bs)
        }

        @JvmStatic
        fun convert(pb: GoodsInfo): GoodsInfoBinding {
            return fromProto(pb)
        }

        /**
         * Starts from an all-default binding and overwrites every field, so fields the message
         * leaves unset come through as the message's getter defaults.
         */
        fun fromProto(pb: GoodsInfo): GoodsInfoBinding {
            val binding = GoodsInfoBinding()
            binding.ticket = pb.ticket
            binding.category = pb.category
            binding.desc = pb.desc
            binding.trialDesc = pb.trialDesc
            binding.goodsId = pb.goodsId
            binding.channelProductId = pb.channelProductId
            binding.discount = pb.discount
            binding.priceDesc = pb.priceDesc
            binding.kind = pb.kind
            binding.tags = pb.tags
            binding.name = pb.name

            return binding
        }
    }
}
