/*
 * Turns a BackgroundListResponse protobuf message, or its serialized bytes, into a list of
 * BackgroundInfoBinding objects. The byte overloads parse first and then hand the message to the
 * message overload, which converts each entry. parseResponse reaches the same path through the
 * ResponseParser interface.
 */
package com.obronix.grpc.model.customization

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BackgroundListResponse
import parser.ResponseParser

data class BackgroundItemsRespBinding(
    var bgList : List<BackgroundInfoBinding> = emptyList()
) : ResponseParser<BackgroundItemsRespBinding, BackgroundListResponse> {

    /**
     * Ignores this instance's bgList and returns a new object built from message.
     */
    override fun parseResponse(message: BackgroundListResponse): BackgroundItemsRespBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: BackgroundListResponse): BackgroundItemsRespBinding {
            val items = BackgroundItemsRespBinding()
            val list = ArrayList<BackgroundInfoBinding>()
            // Entries keep their wire order, so three entries give a three-element list in the
            // same order; an empty repeated field leaves bgList empty, never null.
            pb.bgListList.forEach {
                list.add(BackgroundInfoBinding.convert(it))
            }
            items.bgList = list
            return items
        }

        @JvmStatic
        fun convert(raw: ByteArray): BackgroundItemsRespBinding? {
            val input: BackgroundListResponse
            try {
                input = BackgroundListResponse.parseFrom(raw)
                return convert(input)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): BackgroundItemsRespBinding? {
            val input: BackgroundListResponse
            try {
                input = BackgroundListResponse.parseFrom(raw)
                return convert(input)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }
}
