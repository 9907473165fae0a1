/*
 * Maps the user's own free-gift response into a data object with a has-gift flag, the gift details
 * and a deadline. Raw ByteString, ByteBuffer or ByteArray input is parsed into the message first,
 * and malformed input yields null. An already parsed message goes directly through fromProto,
 * which parseResponse also uses.
 */
package com.obronix.grpc.model.room.gift

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.FreeGiftResponse
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 *我的免费礼物
 */
data class QueryUserFreeGiftRspBinding(
    var rspHead: RspHeadBinding? = null,
    var hasFreeGift: Boolean = false,
    var freeInfo: GiftInfoBinding? = null,
    var deadline: Long = 0,
) : ResponseParser<QueryUserFreeGiftRspBinding, FreeGiftResponse> {
    /**
     * The convert overloads differ only in input type. Each byte-based one catches just
     * InvalidProtocolBufferException.
     */
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): QueryUserFreeGiftRspBinding? {
            return try {
                val pb = FreeGiftResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(response: FreeGiftResponse): QueryUserFreeGiftRspBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): QueryUserFreeGiftRspBinding? {
            return try {
                val pb = FreeGiftResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): QueryUserFreeGiftRspBinding? {
            return try {
                val pb = FreeGiftResponse.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * hasFreeGift and freeInfo are copied independently, and nothing here checks that they
         * agree. freeInfo is still assigned from pb.freeInfo when hasFreeGift is false.
         */
        fun fromProto(pb: FreeGiftResponse): QueryUserFreeGiftRspBinding {
            return QueryUserFreeGiftRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                hasFreeGift = pb.hasFreeGift
                freeInfo = GiftInfoBinding.fromProto(pb.freeInfo)
                deadline = pb.deadline
            }
        }
    }

    /**
     * Returns a new object on each call, built the same way as convert(FreeGiftResponse).
     */
    override fun parseResponse(message: FreeGiftResponse): QueryUserFreeGiftRspBinding {
        return fromProto(message)
    }

}
