/*
 * Copies a TokenInfo protobuf into a model holding a token string and its validSecs count. Raw
 * ByteString or ByteArray input is parsed first, and an invalid protobuf is logged and yields
 * null. An already parsed message converts directly and never yields null.
 */
package com.obronix.grpc.model

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.TokenInfo
import parser.ResponseParser

data class TokenBinding(
    var token: String = "",
    var validSecs: Int = 0
) : ResponseParser<TokenBinding, TokenInfo> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): TokenBinding? {
            // Parsing and mapping share one try block, but only a protobuf parse error is turned
            // into null.
            return try {
                fromProto(TokenInfo.parseFrom(raw))

            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): TokenBinding? {
            return try {
                fromProto(TokenInfo.parseFrom(raw))

            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        /**
         * 直接转换
         */
        @JvmStatic
        fun convert(data: TokenInfo): TokenBinding {
            return fromProto(data)
        }


        /**
         * Both fields are copied as they are, with no check on the token or on the sign of
         * validSecs.
         */
        fun fromProto(pb: TokenInfo): TokenBinding {

            val obj = TokenBinding()
            obj.token = pb.token
            obj.validSecs = pb.validSecs
            return obj
        }
    }

    override fun parseResponse(message: TokenInfo): TokenBinding {
        return fromProto(message)
    }
}
