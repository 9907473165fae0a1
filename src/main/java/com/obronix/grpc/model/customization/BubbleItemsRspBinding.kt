/*
 * Turns a protobuf BubbleList, or its serialized bytes, into a data class holding one
 * BubbleInfoBinding per list element. Every convert overload and parseResponse end in fromProto,
 * so all paths share one mapping. The ByteString, ByteBuffer and byte-array overloads return null
 * on malformed data instead of throwing.
 */
package com.obronix.grpc.model.customization

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BubbleList
import java.nio.ByteBuffer
import parser.ResponseParser

data class BubbleItemsRspBinding constructor(
    var bubbleListList: List<BubbleInfoBinding> = emptyList()
) : ResponseParser<BubbleItemsRspBinding, BubbleList> {
    companion object {
        @JvmStatic
        fun convert(pb: BubbleList): BubbleItemsRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(string: ByteString): BubbleItemsRspBinding? {
            // Malformed input makes parseFrom throw InvalidProtocolBufferException; only that
            // exception becomes a null result, after its stack trace is printed, while any other
            // exception still propagates.
            return try {
                fromProto(BubbleList.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(buffer: ByteBuffer): BubbleItemsRspBinding? {
            return try {
                fromProto(BubbleList.parseFrom(buffer))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(bytes: ByteArray): BubbleItemsRspBinding? {
            return try {
                fromProto(BubbleList.parseFrom(bytes))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: BubbleList): BubbleItemsRspBinding {
            // The result keeps the size and order of the repeated field, and an empty field yields
            // an empty list.
            return BubbleItemsRspBinding(pb.bubbleListList.map { item ->
                BubbleInfoBinding.convert(pb = item)
            })
        }
    }

    override fun parseResponse(message: BubbleList): BubbleItemsRspBinding {
        return fromProto(message)
    }
}
