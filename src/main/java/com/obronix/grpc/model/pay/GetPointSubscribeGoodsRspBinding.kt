/*
 * Maps a ChannelSubscribeResponse protobuf message into a mutable Kotlin data holder. The
 * ResponseParser override and every companion convert overload end in fromProto, which copies the
 * header, each subscribe item, the currency, total price, default channel id and source. The
 * overloads that take a ByteString, ByteBuffer or byte array parse the bytes first and return null
 * when they are not a valid message.
 */
package com.obronix.grpc.model.pay

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ChannelSubscribeResponse
import parser.ResponseParser
import java.nio.ByteBuffer

data class GetPointSubscribeGoodsRspBinding(
    var rspHead: RspHeadBinding? = null,
    var channelSubscribeListList: List<ChannelSubscribeItemBinding> = emptyList(),
    var currency: String = "",
    var totalPrice: Float = 0.0f,
    var defaultChannelId: String = "",
    var source: Int = 0
) : ResponseParser<GetPointSubscribeGoodsRspBinding, ChannelSubscribeResponse> {

    override fun parseResponse(message: ChannelSubscribeResponse): GetPointSubscribeGoodsRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GetPointSubscribeGoodsRspBinding? {
            return try {
                // A parse failure is printed and turned into null rather than rethrown, so callers
                // of the byte-based overloads must check for null; the overload that takes a
                // parsed message has no such failure path.
                fromProto(ChannelSubscribeResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: ChannelSubscribeResponse): GetPointSubscribeGoodsRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GetPointSubscribeGoodsRspBinding? {
            return try {
                fromProto(ChannelSubscribeResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetPointSubscribeGoodsRspBinding? {
            return try {
                fromProto(ChannelSubscribeResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: ChannelSubscribeResponse): GetPointSubscribeGoodsRspBinding {
            return GetPointSubscribeGoodsRspBinding().apply {
                // rspHead is assigned whatever RspHeadBinding.fromProto returns for pb.rspHead,
                // and protobuf-java hands back a default instance when the header is unset.
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Element order is kept, so item i of the proto list becomes item i here; an empty
                // repeated field gives an empty list.
                channelSubscribeListList =
                    pb.channelSubscribeListList.map { item -> ChannelSubscribeItemBinding.fromProto(item) }
                currency = pb.currency
                totalPrice = pb.totalPrice
                defaultChannelId = pb.defaultChannelId
                source = pb.source
            }
        }
    }
}
