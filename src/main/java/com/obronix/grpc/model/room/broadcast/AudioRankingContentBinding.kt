/*
 * Wraps a UserInfoResponse3 message as a holder of one nested AudioUserInfoBinding, built by that
 * type's own fromProto. The ByteString and ByteArray overloads decode with
 * UserInfoResponse3.fromByteString and fromBytes and then take the same path. An
 * InvalidProtocolBufferException raised during that work is printed and gives a null result.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfoResponse3
import parser.ResponseParser

/**
 * There is no toString override, so the data-class generated one prints userInfo using that type's
 * toString.
 */
data class AudioRankingContentBinding(
    var userInfo: AudioUserInfoBinding? = null
) : ResponseParser<AudioRankingContentBinding,UserInfoResponse3> {
    companion object {
        @JvmStatic
        fun convert(pb: UserInfoResponse3): AudioRankingContentBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteString): AudioRankingContentBinding? {
            return try {
                fromProto(UserInfoResponse3.fromByteString(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): AudioRankingContentBinding? {
            return try {
                fromProto(UserInfoResponse3.fromBytes(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: UserInfoResponse3): AudioRankingContentBinding {
            return AudioRankingContentBinding(
                userInfo = AudioUserInfoBinding.fromProto(pb.userInfo)
            )
        }
    }

    /**
     * Does the same mapping as convert(pb), and the receiver's own userInfo plays no part in the
     * result.
     */
    override fun parseResponse(message: UserInfoResponse3): AudioRankingContentBinding {
        return fromProto(message)
    }
}
