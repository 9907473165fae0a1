/*
 * Builds a GetGiftWallRspBinding from a GiftWallResponse, given either as bytes or as a parsed
 * message. The ByteString and ByteArray overloads parse first, and on malformed input they print
 * the stack trace and return null. The message overload and parseResponse go straight to
 * fromProto, the one place where fields are copied.
 */
package com.obronix.grpc.model.room.gift

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GiftWallResponse
import parser.ResponseParser

/**
 * Mutable mirror of GiftWallResponse whose defaulted fields are filled in by fromProto.
 */
data class GetGiftWallRspBinding(
    // 礼物列表
    var giftWallList: List<GiftWallItemBinding> = emptyList(),
    // 点亮数量
    var process: Int = 0,
    // 总数
    var total: Int = 0,
    // BaseRsp
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<GetGiftWallRspBinding, GiftWallResponse> {
    /**
     * Returns a fresh binding built from message, and neither reads nor changes the fields of the
     * instance it is called on.
     */
    override fun parseResponse(message: GiftWallResponse): GetGiftWallRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): GetGiftWallRspBinding? {
            try {
                val info = GiftWallResponse.parseFrom(string)
                return fromProto(info)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(info: GiftWallResponse): GetGiftWallRspBinding {
            return fromProto(info)
        }

        @JvmStatic
        fun convert(bytes: ByteArray): GetGiftWallRspBinding? {
            try {
                val info = GiftWallResponse.parseFrom(bytes)
                // The message overload only calls fromProto, so the result here matches the
                // ByteString path.
                return convert(info)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        fun fromProto(info: GiftWallResponse): GetGiftWallRspBinding {
            val build = GetGiftWallRspBinding()
            // Wall items are converted in wire order, and a response with no items gives an empty
            // list.
            build.giftWallList = info.giftWallList.map { GiftWallItemBinding.convert(it) }
            build.process = info.process
            build.total = info.total
            // An unset head still arrives as the protobuf default instance, not null.
            build.rspHead = RspHeadBinding.convert(info.rspHead)
            return build
        }
    }
}
