/*
 * Turns a GiftConfigResponse, given either as bytes or already parsed, into a
 * GetGiftTabRspBinding. The byte-based convert overloads parse with protobuf and pass the message
 * to fromProto. parseResponse and the message overload call fromProto directly, so fields are
 * copied in one place. Malformed bytes are logged and give null.
 */
package com.obronix.grpc.model.room.gift

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GiftConfigResponse
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * Mutable mirror of GiftConfigResponse. Every field has a default, so fromProto can start from an empty
 * instance.
 */
data class GetGiftTabRspBinding(
    // 列表
    var giftListList: List<GiftTabBinding> = emptyList(),
    // 接收礼物主播生钻比例
    var reciveRate: Int = 0,
    // 赠送礼物-平台扣的水比例, 扣个百分之多少
    var hostRate: Int = 0,
    // 广播触发钻石阈值
    var wordBroadcastThreshold: Long = 0,
    // 礼物列表的彩色文字
    var luckyGiftTitle: String = "",
    // 礼物列表的彩色文字
    var luckyGiftText: String = "",
    var luckyGiftExpr: Int = 0,
    // BaseRsp
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<GetGiftTabRspBinding, GiftConfigResponse> {
    /**
     * Ignores this instance's fields and returns a new binding built from message, so the receiver
     * is used only as a parser handle.
     */
    override fun parseResponse(message: GiftConfigResponse): GetGiftTabRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): GetGiftTabRspBinding? {
            // Only InvalidProtocolBufferException is caught: malformed input prints a stack trace
            // and gives null, while any other exception from parsing or mapping reaches the
            // caller.
            try {
                val info = GiftConfigResponse.parseFrom(string)
                return fromProto(info)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(info: GiftConfigResponse): GetGiftTabRspBinding {
            return fromProto(info)
        }

        @JvmStatic
        fun convert(nio: ByteBuffer): GetGiftTabRspBinding? {
            try {
                val info = GiftConfigResponse.parseFrom(nio)
                return fromProto(info)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(bytes: ByteArray): GetGiftTabRspBinding? {
            try {
                val info = GiftConfigResponse.parseFrom(bytes)
                return fromProto(info)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Starts from an all-default instance and overwrites each field, so a field added to the
         * class but not assigned here silently keeps its default.
         */
        fun fromProto(info: GiftConfigResponse): GetGiftTabRspBinding {
            val convert = GetGiftTabRspBinding()
            // Each tab goes through GiftTabBinding.convert in wire order, and an empty repeated
            // field gives an empty list.
            convert.giftListList = info.giftListList.map { GiftTabBinding.convert(it) }
            convert.reciveRate = info.reciveRate
            convert.hostRate = info.hostRate
            convert.wordBroadcastThreshold = info.wordBroadcastThreshold
            convert.luckyGiftTitle = info.luckyGiftTitle
            convert.luckyGiftText = info.luckyGiftText
            convert.luckyGiftExpr = info.luckyGiftExpr
            // When the field is absent, the protobuf getter returns a default RspHead instead of
            // null, so convert is handed a message.
            convert.rspHead = RspHeadBinding.convert(info.rspHead)
            return convert
        }
    }
}
