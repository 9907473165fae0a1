/*
 * Builds a mutable data class of response head, countdown, channel id and method id from a
 * GetStayGoodsInfoRsp. Every path ends in fromProto. parseResponse and the message overload of
 * convert call it directly. The byte overloads first decode with parseFrom, and a decode failure
 * becomes a printed stack trace and null.
 */
package com.synomex.base.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetStayGoodsInfoRsp
import parser.ResponseParser

/**
 * 挽留商品信息返回
 */
data class GetStayGoodsInfoRspBinding (
    var rspHead: RspHeadBinding? = null,
    var countdown: Long  = 0,
    var channelId: Long = 0,
    var methodId: String = "",
    ): ResponseParser<GetStayGoodsInfoRspBinding, GetStayGoodsInfoRsp> {
    /**
     * Reads none of this instance's fields and returns a new binding, so a default-constructed
     * instance works as the parser.
     */
    override fun parseResponse(message: GetStayGoodsInfoRsp): GetStayGoodsInfoRspBinding {
        return fromProto(message)
    }

    companion object StayGoodsInfoParser {
        fun fromProto(pb: GetStayGoodsInfoRsp): GetStayGoodsInfoRspBinding {
            // Field values are copied unchanged; for example, countdown 30 in the message gives
            // countdown 30 here.
            return GetStayGoodsInfoRspBinding().also { binding ->
                binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                binding.countdown = pb.countdown
                binding.channelId = pb.channelId
                binding.methodId = pb.methodId
            }
        }

        @JvmStatic
        fun convert(message: GetStayGoodsInfoRsp): GetStayGoodsInfoRspBinding{
            return  fromProto(message)
        }

        @JvmStatic
        fun convert(string: ByteString):GetStayGoodsInfoRspBinding?{
            return parseByteString(string)
        }

        @JvmStatic
        fun convert(bytes: ByteArray):GetStayGoodsInfoRspBinding?{
            return parseBytes(bytes)
        }

        /**
         * Only InvalidProtocolBufferException is caught, so anything thrown by fromProto still
         * propagates. Empty input is not a decode error for a schema without required fields, and
         * it yields default values.
         */
        fun parseByteString(raw: ByteString): GetStayGoodsInfoRspBinding? {
            return try {
                val proto = GetStayGoodsInfoRsp.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun parseBytes(raw: ByteArray): GetStayGoodsInfoRspBinding? {
            return try {
                val proto = GetStayGoodsInfoRsp.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
