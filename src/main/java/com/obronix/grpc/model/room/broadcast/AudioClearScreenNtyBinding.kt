/*
 * Builds an AudioClearScreenNtyBinding for a clear-screen broadcast from the user in a
 * UserMessage. The ByteArray and ByteString overloads parse the payload and then call the message
 * overload, which is also reached through parseResponse. As a result, the fields are mapped in one
 * place.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserMessage
import parser.ResponseParser

/**
 * 清屏广播
 */
data class AudioClearScreenNtyBinding(
    var user: AudioUserInfoBinding? = null //用户信息 UserProfile3
) : ResponseParser<AudioClearScreenNtyBinding, UserMessage> {

    override fun parseResponse(message: UserMessage): AudioClearScreenNtyBinding = convert(message)

    companion object {
        @JvmStatic
        fun convert(pb: UserMessage): AudioClearScreenNtyBinding = AudioClearScreenNtyBinding().apply {
            // Reads pb.user rather than a userInfo field, and converts it with
            // AudioUserInfoBinding.fromProto.
            user = pb.user.let {
                AudioUserInfoBinding.fromProto(it)
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): AudioClearScreenNtyBinding? =
            try {
                convert(UserMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(raw: ByteString): AudioClearScreenNtyBinding? =
            try {
                convert(UserMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                // Null is returned only when parsing throws InvalidProtocolBufferException. Any
                // other exception reaches the caller, and the stack trace is printed but not
                // rethrown.
                null
            }
    }
}
