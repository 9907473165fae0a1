/*
 * Turns a decoded protobuf login-token message into a mutable Kotlin data object with a response
 * head, uid, token string and two token bindings. Every entry point ends in fromProto.
 * parseResponse and the message overload of convert pass the message straight in. The ByteString
 * and ByteArray overloads decode the bytes first and return null when decoding fails.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.TokenBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LoginTokenMessage
import parser.ResponseParser

data class RefreshUserTokenRspBinding(
    var rspHead: RspHeadBinding? = null,
    var uid: Long = 0,
    var token: String = "",
    var accessToken: TokenBinding? = null,
    var refreshToken: TokenBinding? = null,
): ResponseParser<RefreshUserTokenRspBinding, LoginTokenMessage> {
    /**
     * Ignores this instance's fields and returns a new object built from message, so callers must
     * use the return value.
     */
    override fun parseResponse(message: LoginTokenMessage): RefreshUserTokenRspBinding {
        return fromProto(message)
    }

    companion object {

        /**
         * Copies each field in turn. Protobuf getters return default instances for unset message
         * fields, so the nested fromProto calls get a non-null argument.
         */
        fun fromProto(pb: LoginTokenMessage): RefreshUserTokenRspBinding {
            val obj =  RefreshUserTokenRspBinding()
            obj.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            obj.uid = pb.uid
            obj.token = pb.token
            obj.accessToken = TokenBinding.fromProto(pb.accessToken)
            obj.refreshToken = TokenBinding.fromProto(pb.refreshToken)

            return obj
        }

        @JvmStatic
        fun convert(raw: ByteString): RefreshUserTokenRspBinding? {
            // Malformed bytes make parseFrom throw InvalidProtocolBufferException, which is
            // printed and turned into null. Other exceptions propagate.
            return try {
                fromProto(LoginTokenMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: LoginTokenMessage): RefreshUserTokenRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): RefreshUserTokenRspBinding? {
            return try {
                fromProto(LoginTokenMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
