/*
 * Maps a TextMessage protobuf into a ChatTipsMsgBinding that keeps only its text content. Three
 * overloads take a ByteString, a ByteBuffer or a ByteArray, parse it and pass the message to the
 * message overload. That overload is the only place where fields are copied, and parseResponse
 * uses it too.
 */
package com.obronix.grpc.model.pbmessage

import app.proto.TextMessage
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class ChatTipsMsgBinding(
    var content: String = "",
) : ResponseParser<ChatTipsMsgBinding, TextMessage> {
    override fun parseResponse(message: TextMessage): ChatTipsMsgBinding {
        return ChatTipsMsgBinding.convert(message)
    }
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): ChatTipsMsgBinding? {
            try {
                val model = TextMessage.parseFrom(raw)
                return convert(model)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): ChatTipsMsgBinding? {
            // A parse failure here is printed and reported as null rather than thrown, the same as
            // in the other raw overloads.
            try {
                val model = TextMessage.parseFrom(raw)
                return convert(model)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): ChatTipsMsgBinding? {
            try {
                val model = TextMessage.parseFrom(raw)
                return convert(model)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(pb: TextMessage): ChatTipsMsgBinding {
            val binding = ChatTipsMsgBinding()
            // A protobuf string getter returns an empty string rather than null when the field is
            // unset, so content never becomes null.
            binding.content = pb.content
            return binding
        }
    }
}
