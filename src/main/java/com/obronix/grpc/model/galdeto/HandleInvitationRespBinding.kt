/*
 * Turns a HeadResponse protobuf message, or raw bytes holding one, into a
 * HandleInvitationRespBinding whose only field holds the converted response head. Byte input is
 * parsed first and then goes through the same message conversion, so every path ends in one
 * builder.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.HeadResponse
import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.RspHeadBinding.Companion.convert
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class HandleInvitationRespBinding(
    var rspHead: RspHeadBinding? = null
): ResponseParser<HandleInvitationRespBinding, HeadResponse> {

    override fun parseResponse(message: HeadResponse): HandleInvitationRespBinding = message.convert()

    companion object {
        @JvmStatic
        fun HeadResponse.convert() = HandleInvitationRespBinding(
            rspHead = RspHeadBinding.convert(getRspHead())
        )

        @JvmStatic
        fun ByteString.convert() = try { HeadResponse.parseFrom(this).convert() } catch (e: InvalidProtocolBufferException) { e.printStackTrace(); null }
        @JvmStatic
        fun ByteBuffer.convert() = try { HeadResponse.parseFrom(this).convert() } catch (e: InvalidProtocolBufferException) { e.printStackTrace(); null }
        @JvmStatic
        fun ByteArray.convert() = try { HeadResponse.parseFrom(this).convert() } catch (e: InvalidProtocolBufferException) { e.printStackTrace(); null }
    }
}
