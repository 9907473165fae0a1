/*
 * Builds a BubbleInfoRspBinding from a BubbleResponse protobuf message by pairing the converted
 * response header with the converted bubble item. A byte array, a ByteBuffer or a ByteString is
 * first parsed into BubbleResponse and then goes through the message overload. parseResponse
 * offers the same conversion through the ResponseParser interface.
 */
package com.obronix.grpc.model.customization

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BubbleResponse
import parser.ResponseParser
import java.nio.ByteBuffer

data class BubbleInfoRspBinding(
    var rspHead : RspHeadBinding? = null,
    var bubble: BubbleInfoBinding? = null
) : ResponseParser<BubbleInfoRspBinding, BubbleResponse> {

    override fun parseResponse(message: BubbleResponse): BubbleInfoRspBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: BubbleResponse): BubbleInfoRspBinding {
            val mng = BubbleInfoRspBinding()
            // Generated protobuf getters return the default instance when a message field is
            // unset. Both nested conversions therefore run even when the response omits the header
            // or the bubble.
            mng.rspHead = RspHeadBinding.convert(pb.rspHead)
            // BubbleInfoBinding.convert always returns a new object, so bubble is never left null
            // here. An omitted bubble shows up as an item holding default field values.
            mng.bubble = BubbleInfoBinding.convert(pb.bubble)
            return mng
        }

        @JvmStatic
        fun convert(raw: ByteArray): BubbleInfoRspBinding? {
            val input: BubbleResponse
            try {
                input = BubbleResponse.parseFrom(raw)
                return convert(input)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): BubbleInfoRspBinding? {
            val input: BubbleResponse
            try {
                input = BubbleResponse.parseFrom(raw)
                return convert(input)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): BubbleInfoRspBinding? {
            val input: BubbleResponse
            try {
                input = BubbleResponse.parseFrom(raw)
                return convert(input)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }


}
