/*
 * Wraps the user carried by a UserInfoMessage into an AudioBanNtyBinding for a voice-ban notice.
 * ByteArray or ByteString input is parsed and passed to the message overload, which parseResponse
 * also calls. AudioUserInfoBinding.fromProto does the conversion of the user itself.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfoMessage
import parser.ResponseParser

/**
 * 语音禁止用户
 */
data class AudioBanNtyBinding(
    var userInfo: AudioUserInfoBinding? = null //目标用户 UserProfile3
) : ResponseParser<AudioBanNtyBinding, UserInfoMessage> {

    override fun parseResponse(message: UserInfoMessage): AudioBanNtyBinding = convert(message)

    companion object {
        @JvmStatic
        fun convert(pb: UserInfoMessage): AudioBanNtyBinding = AudioBanNtyBinding().apply {
            // The let only hands pb.userInfo to fromProto, so whether userInfo ends up null
            // depends entirely on what fromProto returns.
            userInfo = pb.userInfo.let {
                AudioUserInfoBinding.fromProto(it)
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): AudioBanNtyBinding? =
            try {
                convert(UserInfoMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                // The message overload always returns an instance, so a null from this method only
                // means the bytes could not be parsed as a UserInfoMessage.
                null
            }

        @JvmStatic
        fun convert(raw: ByteString): AudioBanNtyBinding? =
            try {
                convert(UserInfoMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
    }
}
