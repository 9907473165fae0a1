/*
 * Maps a single BackgroundItem message onto BackgroundInfoBinding, copying its nine fields one to
 * one with no conversion. The ByteString and ByteArray overloads decode with the message's own
 * parse methods and, when the bytes are not a valid message, print the stack trace and return
 * null. The already-parsed overload and parseResponse never return null. All paths share
 * fromProto, so a field added to the class must also be copied there.
 */
package com.obronix.grpc.model.customization

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BackgroundItem
import parser.ResponseParser

data class BackgroundInfoBinding(
    var id: Long = 0,
    var backgroundName: String = "",
    var backgroundSquare: String = "",
    var backgroundThumb: String = "",
    var backgroundType: Int = 0,
    var price: Int = 0,
    var deadline: Long = 0,
    var useStatus: Int = 0,
    var newGoods: Boolean = false,
) : ResponseParser<BackgroundInfoBinding, BackgroundItem> {

    /**
     * Ignores the receiver's fields and returns a new instance, so a default-constructed object
     * can serve as the parser.
     */
    override fun parseResponse(message: BackgroundItem): BackgroundInfoBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): BackgroundInfoBinding? {
            try {
                val pbMessage = BackgroundItem.parseFromByteString(raw)
                return fromProto(pbMessage)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(pbMessage: BackgroundItem): BackgroundInfoBinding {
            return fromProto(pbMessage)
        }

        @JvmStatic
        fun convert(raw: ByteArray): BackgroundInfoBinding? {
            try {
                val pbMessage = BackgroundItem.parseFromBytes(raw)
                return fromProto(pbMessage)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        fun fromProto(pb: BackgroundItem): BackgroundInfoBinding {
            val item = BackgroundInfoBinding()
            item.id = pb.id
            item.backgroundName = pb.backgroundName
            item.backgroundSquare = pb.backgroundSquare
            item.backgroundThumb = pb.backgroundThumb
            item.backgroundType = pb.backgroundType
            item.price = pb.price
            item.deadline = pb.deadline
            item.useStatus = pb.useStatus
            item.newGoods = pb.newGoods
            return item
        }
    }
}
