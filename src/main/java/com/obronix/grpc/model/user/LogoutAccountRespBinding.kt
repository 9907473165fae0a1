/*
 * Converts a LoginResponse2 protobuf message into a holder with a response header, access and
 * refresh tokens, a uid and user info. Raw bytes are parsed first. fromProto then passes each
 * nested message to the matching binding's own fromProto, so this class relies on RspHeadBinding,
 * TokenBinding and UserInfoBinding for those fields.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.TokenBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LoginResponse2
import parser.ResponseParser

data class LogoutAccountRespBinding(
    var rspHead: RspHeadBinding? = null,
    var accessToken: TokenBinding? = null,
    var refreshToken: TokenBinding? = null,
    var uid: Long = 0,
    var userInfo: UserInfoBinding? = null
) : ResponseParser<LogoutAccountRespBinding, LoginResponse2>{

    /**
     * Unlike the sibling bindings, the interface's result type here is non-null, which convert(pb)
     * satisfies because it never returns null.
     */
    override fun parseResponse(message: LoginResponse2): LogoutAccountRespBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): LogoutAccountRespBinding? {
            // Only InvalidProtocolBufferException is caught here; it yields null after its stack
            // trace is printed.
            return try {
                val pb = LoginResponse2.parseFrom(raw)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: LoginResponse2): LogoutAccountRespBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): LogoutAccountRespBinding? {
            return try {
                val pb = LoginResponse2.parseFrom(raw)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: LoginResponse2): LogoutAccountRespBinding {
            return LogoutAccountRespBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                accessToken = TokenBinding.fromProto(pb.accessToken)
                refreshToken = TokenBinding.fromProto(pb.refreshToken)
                uid=pb.uid
                userInfo=UserInfoBinding.fromProto(pb.userInfo)
            }
        }
    }
}
