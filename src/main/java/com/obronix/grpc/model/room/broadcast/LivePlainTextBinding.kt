/*
 * Converts a text-message protobuf, given as bytes, a ByteString or a parsed message, into a data
 * object holding the text and the converted list of mentioned users. Both byte overloads decode
 * through fromBytes or fromByteString and then defer to the message overload, which parseResponse
 * also uses.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.TextMessage2
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class LivePlainTextBinding(
    /**
     * 文本内容
     */
    var text: String = "",

    /**
     * "@了哪些人"
     */
    var atUserListList: List<AtUserInfoBinding> = emptyList(),

) : ResponseParser<LivePlainTextBinding, TextMessage2> {

    companion object {

        @JvmStatic
        fun convert(bs: ByteArray) = try {
            convert(TextMessage2.fromBytes(bs))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(string: ByteString) = try {
            convert(TextMessage2.fromByteString(string))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(pb: TextMessage2): LivePlainTextBinding {
            val binding = LivePlainTextBinding()
            binding.text = pb.text
            binding.atUserListList = pb.atUserListList.map {
                AtUserInfoBinding.convert(it)
            }
            return binding
        }
    }

    override fun parseResponse(message: TextMessage2): LivePlainTextBinding {
        return convert(message)
    }
}
