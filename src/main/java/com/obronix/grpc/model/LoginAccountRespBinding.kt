/*
 * Builds a LoginAccountRespBinding from a LoginRsp login response, taking either the message
 * itself or its serialized form as a ByteString, a ByteBuffer or a byte array. Each serialized
 * overload parses the input and then defers to the message overload. When the bytes are not a
 * valid LoginRsp, it prints the stack trace and returns null. The message overload copies scalar
 * fields directly and passes each nested message to that binding's own convert, so those classes
 * decide how nested data is mapped.
 */
package com.obronix.grpc.model

import com.obronix.grpc.model.user.IntoSetPageBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LoginRsp
import parser.ResponseParser
import java.nio.ByteBuffer

data class LoginAccountRespBinding(
    var rspHead: RspHeadBinding? = null,
    var uid: Long = 0,
    var userInfo: UserInfoBinding? = null,
    var accessToken: TokenBinding? = null,
    var refreshToken: TokenBinding? = null,
    var intoSetPage: IntoSetPageBinding? = null,
    var popupMsg: String = "",
    var newVerityCode: String = ""
) : ResponseParser<LoginAccountRespBinding, LoginRsp> {
    /**
     * Ignores this instance's state and returns a new binding built from the message.
     */
    override fun parseResponse(message: LoginRsp): LoginAccountRespBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): LoginAccountRespBinding? {
            return try {
                convert(LoginRsp.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(buffer: ByteBuffer): LoginAccountRespBinding? {
            return try {
                convert(LoginRsp.parseFrom(buffer))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(bs: ByteArray): LoginAccountRespBinding? {
            return try {
                convert(LoginRsp.parseFrom(bs))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: LoginRsp): LoginAccountRespBinding {
            val binding = LoginAccountRespBinding()
            // Protobuf message getters return a default instance rather than null for unset
            // fields, so each nested convert below receives a non-null message even when the
            // response left it out.
            binding.rspHead = RspHeadBinding.convert(pb.rspHead)
            binding.uid = pb.uid
            binding.userInfo = UserInfoBinding.convert(pb.userInfo)
            binding.accessToken = TokenBinding.convert(pb.accessToken)
            binding.refreshToken = TokenBinding.convert(pb.refreshToken)
            binding.intoSetPage = IntoSetPageBinding.convert(pb.intoSetPage)
            // Unset protobuf string fields read as empty strings rather than null, which matches
            // the defaults declared in the constructor.
            binding.popupMsg = pb.popupMsg
            binding.newVerityCode = pb.newVerityCode
            return binding
        }
    }
}
