/*
 * Maps a LoginResponse3 protobuf onto a mutable sign-in model. The model carries the response
 * header, uid, token string, user info, a new-user flag, and access and refresh tokens. All
 * convert overloads end in fromProto, and the byte-based ones return null when parsing fails.
 * parseResponse exposes the same mapping through ResponseParser, and unlike the user-info binding
 * this class is not parcelable.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.TokenBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LoginResponse3

import parser.ResponseParser

data class SignInResponseBinding(
    // 服务器返回信息
    var rspHead: RspHeadBinding? = null,
    var uid: Long = 0,
    var token: String ="",
    var userInfo: UserInfoBinding? = null,
    var isNew: Boolean =false,
    var accessToken: TokenBinding? = null,
    var refreshToken: TokenBinding? = null
) : ResponseParser<SignInResponseBinding, LoginResponse3> {
    companion object ProtoMapper {
        @JvmStatic
        fun convert (proto: LoginResponse3): SignInResponseBinding {
            return fromProto(proto)
        }

        @JvmStatic
        fun convert (raw: ByteString): SignInResponseBinding? {
            // A parse failure is only printed, so callers get null rather than an exception and
            // must check for it.
            try {
                val proto = LoginResponse3.parseFrom(raw)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert (raw: ByteArray): SignInResponseBinding? {
            try {
                val proto = LoginResponse3.parseFrom(raw)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        fun fromProto (pb: LoginResponse3): SignInResponseBinding {
            val signInResponse = SignInResponseBinding()
            val protoRspHead = pb.rspHead
            signInResponse.rspHead = RspHeadBinding.fromProto(protoRspHead)
            // Scalar fields copy straight across; protobuf returns 0 and false for an unset uid
            // and isNew, the same values the constructor defaults use.
            signInResponse.uid = pb.uid
            signInResponse.token = pb.token
            val protoUserInfo = pb.userInfo
            signInResponse.userInfo = UserInfoBinding.fromProto(protoUserInfo)
            signInResponse.isNew = pb.isNew
            val accessToken = pb.accessToken
            signInResponse.accessToken = TokenBinding.fromProto(accessToken)
            val refreshToken = pb.refreshToken
            signInResponse.refreshToken = TokenBinding.fromProto(refreshToken)
            return signInResponse
        }
    }

    /**
     * The receiver's own fields are not read; a fresh binding is built from message on each call.
     */
    override fun parseResponse(message: LoginResponse3): SignInResponseBinding {
        return ProtoMapper.convert(message)
    }
}
