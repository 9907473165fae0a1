/*
 * Turns a channel subscription response message into a mutable Kotlin data object, either from a
 * message already parsed or from raw bytes in one of three container types. Every path ends in
 * fromProto, which copies the head, the channel item list and the default channel id field by
 * field.
 */
package com.obronix.grpc.model.pay

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ChannelSubscribeRsp
import parser.ResponseParser
import java.nio.ByteBuffer

data class GetSubscribeGoodsListRspBinding(
    var rspHead: RspHeadBinding? = null,
    var channelSubscribeListList: List<ChannelSubscribeItemBinding> = emptyList(),
    var defaultChannelId: String = "",
) : ResponseParser<GetSubscribeGoodsListRspBinding, ChannelSubscribeRsp> {
    /**
     * Ignores this instance's own fields and returns a fresh object built from the message, so
     * calling it on any instance gives the same result.
     */
    override fun parseResponse(message: ChannelSubscribeRsp): GetSubscribeGoodsListRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GetSubscribeGoodsListRspBinding? {
            // Malformed bytes surface only as a printed stack trace and a null result, so callers
            // must check for null.
            return try {
                fromProto(ChannelSubscribeRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(msg: ChannelSubscribeRsp): GetSubscribeGoodsListRspBinding {
            return fromProto(msg)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GetSubscribeGoodsListRspBinding? {
            return try {
                fromProto(ChannelSubscribeRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetSubscribeGoodsListRspBinding? {
            return try {
                fromProto(ChannelSubscribeRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: ChannelSubscribeRsp): GetSubscribeGoodsListRspBinding =
            GetSubscribeGoodsListRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Each nested item is converted in order, so the list keeps the message's length
                // and order; an empty repeated field gives an empty list.
                channelSubscribeListList = pb.channelSubscribeListList.map { m -> ChannelSubscribeItemBinding.fromProto(m) }
                defaultChannelId = pb.defaultChannelId
            }
    }
}
