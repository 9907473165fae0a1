/*
 * Converts a BannersResponse protobuf message into a Kotlin data class that holds the response
 * head and the banner items. All field mapping goes through fromProto. The convert overloads
 * accept a parsed message, a byte array or a ByteString, and the raw ones return null on invalid
 * protobuf data.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BannersResponse
import parser.ResponseParser

/**
 *  获取轮播图Banner 回包
 */
data class GetBannerReplyBinding(
    var rspHead: RspHeadBinding? = null,
    var bannersList: List<RecBannerItemBinding> = emptyList()
) : ResponseParser<GetBannerReplyBinding, BannersResponse> {

    override fun parseResponse(message: BannersResponse): GetBannerReplyBinding {
        return fromProto(message)
    }

    companion object {

        /**
         * Maps each banner with RecBannerItemBinding.fromProto in message order, keeping the same
         * count.
         */
        fun fromProto(pb: BannersResponse):GetBannerReplyBinding{
            return GetBannerReplyBinding(
                rspHead= pb.rspHead.let(RspHeadBinding.Companion::fromProto),
                bannersList = pb.bannersList.map(RecBannerItemBinding.Companion::fromProto))
        }

        @JvmStatic
        fun convert(pb: BannersResponse): GetBannerReplyBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetBannerReplyBinding? {
            // On InvalidProtocolBufferException the trace is printed and null is returned. An
            // empty array yields a default message with no banners.
            return try {
                convert(BannersResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetBannerReplyBinding? {
            return try {
                convert(BannersResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }

}
