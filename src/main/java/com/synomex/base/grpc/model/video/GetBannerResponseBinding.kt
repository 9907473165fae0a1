/*
 * Builds a mutable Kotlin copy of a banner-list response from raw bytes, a ByteString or a parsed
 * GetBannerResponse. The convert overloads and parseResponse all lead to fromProto, which copies
 * the header and converts each banner through BannerBinding.fromProto. The byte paths parse first
 * and return null when the data is not a valid message.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetBannerResponse
import parser.ResponseParser

data class GetBannerResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var bannerListList: List<BannerBinding> = listOf()
): ResponseParser<GetBannerResponseBinding, GetBannerResponse> {

    companion object {

        @JvmStatic
        fun convert(string: ByteString): GetBannerResponseBinding? {
            return fromByteString(string)
        }

        @JvmStatic
        fun convert(message: GetBannerResponse):GetBannerResponseBinding{
            return  fromProto(message)
        }

        @JvmStatic
        fun convert(bs: ByteArray): GetBannerResponseBinding? {
            return  fromBytes(bs)
        }

        /**
         * Catches InvalidProtocolBufferException and prints it, so a caller only sees null and
         * never the parse error itself.
         */
        fun fromByteString(raw: ByteString): GetBannerResponseBinding? {
            try {
                val pb = GetBannerResponse.parseFrom(raw)
                return fromProto(pb)
            }catch (e:InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

        fun fromProto(pb: GetBannerResponse): GetBannerResponseBinding {
            val binding = GetBannerResponseBinding()
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // mapNotNull keeps the proto's banner order but drops any entry for which
            // BannerBinding.fromProto gives null, so the result can be shorter than the input
            // list.
            binding.bannerListList = pb.bannerListList.mapNotNull {
                BannerBinding.fromProto(it)
            }
            return binding
        }

        fun fromBytes(raw: ByteArray):GetBannerResponseBinding?{
            try {
                val pb = GetBannerResponse.parseFrom(raw)
                return fromProto(pb)
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

    }

    override fun parseResponse(message: GetBannerResponse): GetBannerResponseBinding{
        return fromProto(message)
    }

}
