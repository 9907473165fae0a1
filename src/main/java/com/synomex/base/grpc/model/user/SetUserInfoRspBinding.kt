/*
 * Maps a SetUserInfoRsp protobuf response onto a mutable data class holding the response head, the
 * user info and the extra user info, each wrapped in its own binding type. The ByteString and
 * ByteArray overloads of convert decode with SetUserInfoRsp.parseFrom, then pass the message to
 * the message overload, which builds the result. A decode failure yields null instead of throwing.
 * parseResponse delegates to that same overload.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.SetUserInfoRsp

data class SetUserInfoRspBinding(
    var rspHead: RspHeadBinding? = null,
    var userInfo: UserInfoBinding? = null,
    var extraUserInfo: ExtraCliUserInfoBinding? = null
): ResponseParser<SetUserInfoRspBinding, SetUserInfoRsp> {
    /**
     * Builds a fresh instance from the message; the receiver's own fields are neither read nor
     * updated.
     */
    override fun parseResponse(message: SetUserInfoRsp): SetUserInfoRspBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): SetUserInfoRspBinding? {
            return convertFromByteString(string)
        }

        @JvmStatic
        fun convert(message: SetUserInfoRsp): SetUserInfoRspBinding {
            return SetUserInfoRspBinding(
                rspHead = RspHeadBinding.convert(message.rspHead),
                userInfo = UserInfoBinding.convert(message.userInfo),
                extraUserInfo = ExtraCliUserInfoBinding.convert(message.extraUserInfo)
            )
        }

        @JvmStatic
        fun convert(bs: ByteArray): SetUserInfoRspBinding? {
            return convertFromByteArray(bs)
        }

        /**
         * Catches only InvalidProtocolBufferException, printing its stack trace and returning
         * null, so callers of the byte overloads must handle a null result.
         */
        private fun convertFromByteString(string: ByteString): SetUserInfoRspBinding? {
            return try {
                val message = SetUserInfoRsp.parseFrom(string)
                convert(message)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        private fun convertFromByteArray(bs: ByteArray): SetUserInfoRspBinding? {
            return try {
                val message = SetUserInfoRsp.parseFrom(bs)
                convert(message)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
