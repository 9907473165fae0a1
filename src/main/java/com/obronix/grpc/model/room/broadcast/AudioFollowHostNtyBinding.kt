/*
 * Maps a UserInfoMessage2 into an AudioFollowHostNtyBinding for a follow-host broadcast, keeping
 * only the converted profile of the followed user. Byte input of either kind is parsed and sent
 * through the message overload, which parseResponse also uses.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfoMessage2
import parser.ResponseParser

/**
 * 跟随主播广播
 */
data class AudioFollowHostNtyBinding(
    var userInfo: AudioUserInfoBinding? = null //被跟随人 UserProfile3
) : ResponseParser<AudioFollowHostNtyBinding, UserInfoMessage2> {

    override fun parseResponse(message: UserInfoMessage2): AudioFollowHostNtyBinding = convert(message)

    companion object {
        @JvmStatic
        fun convert(pb: UserInfoMessage2): AudioFollowHostNtyBinding = AudioFollowHostNtyBinding().apply {
            // The followed user's profile comes from pb.userInfo and becomes an
            // AudioUserInfoBinding through fromProto. The let adds no null handling of its own.
            userInfo = pb.userInfo.let {
                AudioUserInfoBinding.fromProto(it)
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): AudioFollowHostNtyBinding? =
            try {
                convert(UserInfoMessage2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(raw: ByteString): AudioFollowHostNtyBinding? =
            try {
                convert(UserInfoMessage2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                // On a malformed payload, callers get null, and the error is only printed, not
                // rethrown.
                null
            }
    }
}
