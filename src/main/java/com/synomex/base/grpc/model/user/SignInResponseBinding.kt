/*
 * Decodes a sign-in response into a mutable data class carrying the response head, the user id, a
 * token, the user info and a new-user flag. Byte input goes through SignInRsp.parseFrom and then
 * the message overload of convert, which is the only place the result is constructed. Malformed
 * bytes produce null rather than an exception. parseResponse routes through that same overload so
 * the class can serve as a ResponseParser.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.SignInRsp

data class SignInResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var uid: Long = 0,
    var token: String = "",
    var userInfo: UserInfoBinding? = null,
    var isNew: Boolean = false
): ResponseParser<SignInResponseBinding, SignInRsp> {
    override fun parseResponse(message: SignInRsp): SignInResponseBinding {
        return convert(message)
    }
    companion object {
        @JvmStatic
        fun convert(string: ByteString): SignInResponseBinding? {
            return convertFromByteString(string)
        }

        @JvmStatic
        fun convert(message: SignInRsp): SignInResponseBinding {
            // Scalar fields are copied as they are, while the head and user info are wrapped; user
            // info goes through UserInfoBinding.fromProto rather than a convert method.
            return SignInResponseBinding(
                rspHead = RspHeadBinding.convert(message.rspHead),
                uid = message.uid,
                token = message.token,
                userInfo = UserInfoBinding.fromProto(message.userInfo),
                isNew = message.isNew
            )
        }

        @JvmStatic
        fun convert(bs: ByteArray): SignInResponseBinding? {
            return convertFromByteArray(bs)
        }
        /**
         * A parse failure is printed and turned into null; other exceptions are not caught here.
         */
        private fun convertFromByteString(string: ByteString): SignInResponseBinding? {
            return try {
                val message = SignInRsp.parseFrom(string)
                convert(message)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        private fun convertFromByteArray(bs: ByteArray): SignInResponseBinding? {
            return try {
                val message = SignInRsp.parseFrom(bs)
                convert(message)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
