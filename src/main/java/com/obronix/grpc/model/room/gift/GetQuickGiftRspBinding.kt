/*
 * Turns a GiftInfoResponse protobuf into a mutable binding that holds gift info and a response
 * header. The three convert overloads take a ByteString, a byte array or an already parsed
 * message. All of them funnel into fromProto, which hands each nested message to its own binding's
 * fromProto. If the byte inputs fail to parse, the stack trace is printed and null is returned,
 * while the parsed-message path returns a non-null result.
 */
package com.obronix.grpc.model.room.gift

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GiftInfoResponse
import parser.ResponseParser

/**
 * 房间内快速送礼物
 */
data class GetQuickGiftRspBinding(
    var giftInfo: GiftInfoBinding? = null,
    var rspHead: RspHeadBinding? = null
) : ResponseParser<GetQuickGiftRspBinding, GiftInfoResponse> {
    /**
     * Ignores this instance's current fields and returns a brand-new binding built from the
     * message.
     */
    override fun parseResponse(message: GiftInfoResponse): GetQuickGiftRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GetQuickGiftRspBinding? {
            return try {
                fromProto(GiftInfoResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(proto: GiftInfoResponse): GetQuickGiftRspBinding {
            return fromProto(proto)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetQuickGiftRspBinding? {
            return try {
                fromProto(GiftInfoResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: GiftInfoResponse): GetQuickGiftRspBinding {
            return GetQuickGiftRspBinding().also {
                // Protobuf message getters return a default instance when the field is unset, so
                // this is built from defaults rather than left null.
                it.giftInfo = GiftInfoBinding.fromProto(pb.giftInfo)
                it.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
        }
    }
}
