/*
 * Builds a FreeGiftMsgBinding from a GiftMessage protobuf, copying the message id, the sender and
 * receiver user ids, and a nested gift converted through GiftInfoBinding. The ByteString,
 * ByteBuffer and ByteArray overloads each parse the bytes and defer to the message overload. On an
 * InvalidProtocolBufferException they print it and return null. parseResponse also lands in the
 * message overload, so adding a field means changing only that method.
 */
package com.obronix.grpc.model.pbmessage

import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GiftMessage
import parser.ResponseParser
import java.nio.ByteBuffer

data class FreeGiftMsgBinding(
    var id: String = "",
    var senderUid: Long = 0,
    var receiverUid: Long = 0,
    var gift: GiftInfoBinding? = null,
) : ResponseParser<FreeGiftMsgBinding, GiftMessage> {
    /**
     * Builds a new object from the message; the receiver's current field values play no part in
     * the result.
     */
    override fun parseResponse(message: GiftMessage): FreeGiftMsgBinding {
        return FreeGiftMsgBinding.convert(message)
    }
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): FreeGiftMsgBinding? {
            try {
                val model = GiftMessage.parseFrom(raw)
                return convert(model)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): FreeGiftMsgBinding? {
            try {
                val model = GiftMessage.parseFrom(raw)
                return convert(model)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }


        @JvmStatic
        fun convert(raw: ByteArray): FreeGiftMsgBinding? {
            try {
                val model = GiftMessage.parseFrom(raw)
                return convert(model)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(pb: GiftMessage): FreeGiftMsgBinding {
            val binding = FreeGiftMsgBinding()
            binding.id = pb.id
            binding.senderUid = pb.senderUid
            binding.receiverUid = pb.receiverUid
            // The gift getter yields a default instance when the field is unset, so
            // GiftInfoBinding.convert always receives a message object.
            binding.gift = GiftInfoBinding.convert(pb.gift)
            return binding
        }
    }
}
