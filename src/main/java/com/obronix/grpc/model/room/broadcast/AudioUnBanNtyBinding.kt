/*
 * Turns an unban notification, a protobuf UserInfoRsp2, into an AudioUnBanNtyBinding that holds
 * only the nested user info, converted by AudioUserInfoBinding.convert. Both raw overloads parse
 * bytes and delegate to the message overload, and parseResponse delegates there too, so every path
 * builds a fresh binding.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfoRsp2
import parser.ResponseParser

data class AudioUnBanNtyBinding(
    var userInfo: AudioUserInfoBinding? = null
) : ResponseParser<AudioUnBanNtyBinding, UserInfoRsp2> {

    override fun parseResponse(message: UserInfoRsp2): AudioUnBanNtyBinding {
        return AudioUnBanNtyBinding.convert(message)
    }

    companion object {

        @JvmStatic
        fun convert(pb: UserInfoRsp2): AudioUnBanNtyBinding {
            val binding = AudioUnBanNtyBinding()
            // Replaces the null default, so a binding from convert carries whatever
            // AudioUserInfoBinding.convert returns.
            binding.userInfo = AudioUserInfoBinding.convert(pb.userInfo)
            return binding
        }

        @JvmStatic
        fun convert(raw: ByteString): AudioUnBanNtyBinding? {
            try {
                return convert(UserInfoRsp2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): AudioUnBanNtyBinding? {
            // Catches only InvalidProtocolBufferException; any other exception still propagates to
            // the caller.
            try {
                return convert(UserInfoRsp2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }

}
