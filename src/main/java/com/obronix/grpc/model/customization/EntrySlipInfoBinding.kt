/*
 * Maps a single GoodsInfo protobuf message into a mutable EntrySlipInfoBinding, copying nine
 * scalar fields one to one with no conversion. Input can be the parsed message, a byte array, a
 * ByteString or a ByteBuffer. Each byte-form overload parses with GoodsInfo.parseFrom and returns
 * null on InvalidProtocolBufferException, while the message overload and parseResponse always
 * return a binding. All paths share fromProto.
 */
package com.obronix.grpc.model.customization

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GoodsInfo
import parser.ResponseParser
import java.nio.ByteBuffer

data class EntrySlipInfoBinding(
    var id: Long = 0,
    var name: String = "",
    var previewPicture: String = "",
    var price: Int = 0,
    var deadline: Long = 0,
    var useStatus: Int = 0,
    var newGoods: Boolean = false,
    var androidResource: String = "",
    var iosResource: String = "",
) : ResponseParser<EntrySlipInfoBinding, GoodsInfo> {

    companion object {
        fun fromProto(pb: GoodsInfo): EntrySlipInfoBinding {
            val entrySlipInfoBinding = EntrySlipInfoBinding()
            // The field copies are independent of each other, so their order does not matter. Any
            // field the message leaves unset comes through as the generated getter's default value
            // rather than null, so the string properties never hold null.
            entrySlipInfoBinding.id = pb.id
            entrySlipInfoBinding.name = pb.name
            entrySlipInfoBinding.previewPicture = pb.previewPicture
            entrySlipInfoBinding.price = pb.price
            entrySlipInfoBinding.deadline = pb.deadline
            entrySlipInfoBinding.useStatus = pb.useStatus
            entrySlipInfoBinding.newGoods = pb.newGoods
            entrySlipInfoBinding.androidResource = pb.androidResource
            entrySlipInfoBinding.iosResource = pb.iosResource
            return entrySlipInfoBinding
        }

        @JvmStatic
        fun convert(message: GoodsInfo): EntrySlipInfoBinding = fromProto(message)

        @JvmStatic
        fun convert(raw: ByteArray): EntrySlipInfoBinding? {
            return try {
                fromProto(GoodsInfo.parseFrom(raw))
            } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): EntrySlipInfoBinding? {
            return try {
                fromProto(GoodsInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): EntrySlipInfoBinding? {
            // Malformed or truncated buffer contents make parseFrom throw, and this overload then
            // prints the trace and returns null, like the other raw forms.
            return try {
                fromProto(GoodsInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun parseResponse(message: GoodsInfo): EntrySlipInfoBinding {
        return fromProto(message)
    }
}
