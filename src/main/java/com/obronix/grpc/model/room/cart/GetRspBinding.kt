/*
 * Converts a CartItemsResponse protobuf message into a response header plus the list of cart
 * items. The header goes through RspHeadBinding.fromProto and each item through
 * CartItemBinding.fromProto, which in turn converts its gift info. Invalid raw bytes are printed
 * and yield null instead of a partial object.
 */
package com.obronix.grpc.model.room.cart

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.CartItemsResponse
import parser.ResponseParser

data class GetRspBinding(
    var rspHead: RspHeadBinding? = null,
    var itemsList: List<CartItemBinding> = listOf(),
) : ResponseParser<GetRspBinding, CartItemsResponse> {
    
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GetRspBinding? {
            try {
                return fromProto(CartItemsResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(pb: CartItemsResponse): GetRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetRspBinding? {
            try {
                return fromProto(CartItemsResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        fun fromProto(pb: CartItemsResponse): GetRspBinding {
            return GetRspBinding(
                rspHead = RspHeadBinding.fromProto(pb.rspHead),
                itemsList = pb.itemsList.map { CartItemBinding.fromProto(it) },
            )
        }
    }

    override fun parseResponse(message: CartItemsResponse): GetRspBinding {
        return fromProto(message)
    }
}
