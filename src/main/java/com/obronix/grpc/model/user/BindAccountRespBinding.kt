/*
 * Converts a LoginResponse protobuf into a mutable data class, from raw bytes, a ByteString, or an
 * already parsed message. Every entry point ends in parse, which copies the scalar fields one to
 * one and hands each nested message to the fromProto method of its own binding. The byte-based
 * convert overloads decode first and return null on malformed input, after printing the stack
 * trace. The message-based overload cannot hit a decoding error. parseResponse exposes the same
 * mapping through the ResponseParser interface.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.TokenBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LoginResponse
import parser.ResponseParser

data class BindAccountRespBinding(
    var rspHead: RspHeadBinding? = null,
    var uid: Long = 0,
    var token: String = "",
    var userInfo: UserInfoBinding? = null,
    var rewardFreeCnt: Int = 0,
    var verifyExpire: Long = 0,
    var accessToken: TokenBinding? = null,
    var refreshToken: TokenBinding? = null,
    var intoSetPage: IntoSetPageBinding? = null
): ResponseParser<BindAccountRespBinding, LoginResponse> {
    companion object {
        fun parse(pb: LoginResponse): BindAccountRespBinding {
            return BindAccountRespBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                uid = pb.uid
                token = pb.token
                userInfo = UserInfoBinding.fromProto(pb.userInfo)
                rewardFreeCnt = pb.rewardFreeCnt
                verifyExpire = pb.verifyExpire
                accessToken = TokenBinding.fromProto(pb.accessToken)
                refreshToken = TokenBinding.fromProto(pb.refreshToken)
                intoSetPage = IntoSetPageBinding.fromProto(pb.intoSetPage)
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): BindAccountRespBinding? {
            // A malformed payload throws InvalidProtocolBufferException, which is caught here so
            // the caller gets null instead. Any other exception still propagates.
            return try {
                parse(LoginResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): BindAccountRespBinding? {
            return try {
                parse(LoginResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: LoginResponse): BindAccountRespBinding {
            return parse(pb)
        }
    }

    /**
     * Builds and returns a new binding from message and never reads the receiver's own fields, so
     * any instance, even an empty default one, can act as the parser.
     */
    override fun parseResponse(message: LoginResponse): BindAccountRespBinding {
        return parse(message)
    }
}
