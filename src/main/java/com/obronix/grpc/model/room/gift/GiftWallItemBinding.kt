/*
 * Converts a GiftCountInfo protobuf message, which pairs a gift with a count and a lightCount,
 * into a mutable data class. The byte inputs are parsed and then delegated to the proto overload.
 * parseResponse calls that overload too, so every entry point shares one mapping.
 */
package com.obronix.grpc.model.room.gift

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GiftCountInfo
import parser.ResponseParser

data class GiftWallItemBinding(
    var gift: GiftInfoBinding? = null,
    var count: Int = 0,
    var lightCount: Int = 0
) : ResponseParser<GiftWallItemBinding, GiftCountInfo> {

    companion object {
        /** --- bytes 转换 --- */
        @JvmStatic
        fun convert(raw: ByteString): GiftWallItemBinding? {
            return try {
                // Only InvalidProtocolBufferException is caught, so a bad payload yields null
                // while any other exception still reaches the caller.
                convert(GiftCountInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GiftWallItemBinding? {
            return try {
                convert(GiftCountInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /** --- proto 转换 --- */
        @JvmStatic
        fun convert(pb: GiftCountInfo): GiftWallItemBinding {
            // The nested gift field is always handed to GiftInfoBinding.fromProto, whatever that
            // proto field holds.
            return GiftWallItemBinding(
                gift = GiftInfoBinding.fromProto(pb.gift),
                count = pb.count,
                lightCount = pb.lightCount
            )
        }
    }

    override fun parseResponse(message: GiftCountInfo): GiftWallItemBinding {
        return convert(message)
    }
}
