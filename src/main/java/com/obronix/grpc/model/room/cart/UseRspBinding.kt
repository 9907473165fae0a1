/*
 * Turns a CartItemsResponse2 protobuf message, or its raw ByteString or ByteArray encoding, into a
 * mutable UseRspBinding that holds the response head and the cart items. Both raw overloads parse
 * first and then delegate to the message overload, which maps each nested message through its own
 * binding's convert.
 */
package com.obronix.grpc.model.room.cart

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.CartItemsResponse2
import parser.ResponseParser

data class UseRspBinding(
    var rspHead: RspHeadBinding? = null,
    var itemsList: List<CartItemBinding> = listOf<CartItemBinding>()
) : ResponseParser<UseRspBinding, CartItemsResponse2> {

    companion object {

        /**
         * Returns null instead of throwing when the bytes do not parse as a CartItemsResponse2,
         * after printing the stack trace.
         */
        @JvmStatic
        fun convert(raw: ByteString): UseRspBinding? {
            return try {
                convert(CartItemsResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: CartItemsResponse2): UseRspBinding {
            val binding = UseRspBinding()
            binding.rspHead = RspHeadBinding.convert(pb.rspHead)
            // Items keep the order of the repeated protobuf field, and an empty field gives an
            // empty list.
            binding.itemsList = pb.itemsList.map { CartItemBinding.convert(it) }
            return binding
        }

        @JvmStatic
        fun convert(raw: ByteArray): UseRspBinding? {
            return try {
                convert(CartItemsResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun parseResponse(message: CartItemsResponse2): UseRspBinding {
        return convert(message)
    }
}
