/*
 * Builds a cart item from a CartItem protobuf message: the numeric type becomes a CartTypeBinding
 * and the gift payload becomes a CartGiftInfoBinding. The raw-byte overloads parse the input and
 * return null when it is invalid, and the other entry points delegate to fromProto.
 */
package com.obronix.grpc.model.room.cart

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.PbPrivilege.CartItem
import parser.ResponseParser

data class CartItemBinding(
    var typeValue: CartTypeBinding? = null,
    var giftInfo: CartGiftInfoBinding? = null
) : ResponseParser<CartItemBinding, CartItem> {
    
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): CartItemBinding? {
            try {
                return fromProto(CartItem.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(pb: CartItem): CartItemBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): CartItemBinding? {
            try {
                return fromProto(CartItem.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        fun fromProto(pb: CartItem): CartItemBinding {
            return CartItemBinding(
                typeValue = when(pb.type) {
                    0 -> CartTypeBinding.kGift
                    else -> null
                },
                giftInfo = CartGiftInfoBinding.fromProto(pb.giftInfo)
            )
        }
    }

    override fun parseResponse(message: CartItem): CartItemBinding {
        return fromProto(message)
    }
}
