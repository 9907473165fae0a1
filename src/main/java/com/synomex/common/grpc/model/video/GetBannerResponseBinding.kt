/*
 * Turns a GetBannerRsp protobuf message into a mutable data holder for the header and the list of
 * banners. The message can be given as a ByteString, a byte array or an already parsed message,
 * and each path ends in fromProto. The byte paths parse first and return null rather than throwing
 * when the bytes are not a valid message.
 */
package com.synomex.common.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetBannerRsp
import parser.ResponseParser

data class GetBannerResponseBinding(
    var rspHead: RspHeadBinding?= null,
    var bannerListList: List<BannerBinding> = listOf(),
):ResponseParser<GetBannerResponseBinding, GetBannerRsp> {

    /**
     * The current instance's fields play no part; a new object is built from message alone.
     */
    override fun parseResponse(message: GetBannerRsp): GetBannerResponseBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): GetBannerResponseBinding? = parseByteString(string)
        @JvmStatic
        fun convert(pb: GetBannerRsp): GetBannerResponseBinding = fromProto(pb)
        @JvmStatic
        fun convert(bs: ByteArray): GetBannerResponseBinding? = parseBytes(bs)

        /**
         * Only InvalidProtocolBufferException is caught and printed before null is returned; other
         * exceptions propagate.
         */
        fun parseByteString(raw: ByteString): GetBannerResponseBinding? {
            return try {
                val rsp = GetBannerRsp.parseFrom(raw)
                fromProto(rsp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: GetBannerRsp): GetBannerResponseBinding {
            return GetBannerResponseBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Any banner whose conversion yields null is dropped by mapNotNull, so three
                // banners in the message with one null conversion give a list of two.
                this.bannerListList = pb.bannerListList.mapNotNull { BannerBinding.fromProto(it) }
            }
        }

        fun parseBytes(raw: ByteArray): GetBannerResponseBinding? {
            return try {
                val rsp = GetBannerRsp.parseFrom(raw)
                fromProto(rsp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
