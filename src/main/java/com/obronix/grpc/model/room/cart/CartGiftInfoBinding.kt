/*
 * Maps a DeadlineCountInfo protobuf message into a gift entry with a count and a deadline, handing
 * the nested gift description to GiftInfoBinding.fromProto. The ByteString and ByteArray overloads
 * parse first and return null after printing the stack trace when the bytes are invalid. The
 * message overload and parseResponse go straight to fromProto.
 */
package com.obronix.grpc.model.room.cart

import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.DeadlineCountInfo
import parser.ResponseParser

data class CartGiftInfoBinding(
    var info: GiftInfoBinding? = null,
    var count: Long = 0,
    var deadline: Long = 0
) : ResponseParser<CartGiftInfoBinding, DeadlineCountInfo> {
    
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): CartGiftInfoBinding? {
            
            return try {
                val protoObj = DeadlineCountInfo.parseFromByteString(raw)
                fromProto(protoObj)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: DeadlineCountInfo): CartGiftInfoBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): CartGiftInfoBinding? {
            try {
                return fromProto(DeadlineCountInfo.parseFromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * The nested info is always passed to GiftInfoBinding.fromProto, so info holds whatever
         * that call returns for it. Count and deadline are copied as raw Long values.
         */
        fun fromProto(pb: DeadlineCountInfo): CartGiftInfoBinding {
            return CartGiftInfoBinding(
                info = GiftInfoBinding.fromProto(pb.info),
                count = pb.count,
                deadline = pb.deadline,
            )
        }
    }

    override fun parseResponse(message: DeadlineCountInfo): CartGiftInfoBinding {
        return fromProto(message)
    }
}
