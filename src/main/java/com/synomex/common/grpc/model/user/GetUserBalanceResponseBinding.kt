/*
 * Converts a GetUserBalanceResponse protobuf into a mutable data object holding the response
 * header binding and the balance; the input can be a ByteString, a byte array or a parsed message.
 * Every path ends in parseFromProto. The byte-based paths decode first, while convert and
 * parseResponse only delegate.
 */
package com.synomex.common.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetUserBalanceResponse
import parser.ResponseParser

data class GetUserBalanceResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var balance: Int = 0
) : ResponseParser<GetUserBalanceResponseBinding, GetUserBalanceResponse> {

    companion object {
        /**
         * Only InvalidProtocolBufferException is caught, so malformed input prints a stack trace
         * and yields null, and callers must null-check. Other exceptions, such as any from the
         * header conversion, still propagate.
         */
        fun parseFromByteString(raw: ByteString): GetUserBalanceResponseBinding? {
            try {
                return parseFromProto(GetUserBalanceResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        fun parseFromProto(pb: GetUserBalanceResponse): GetUserBalanceResponseBinding {
            val response = GetUserBalanceResponseBinding()
            response.rspHead = RspHeadBinding.parseFromProto(pb.rspHead)
            response.balance = pb.balance
            return response
        }

        fun parseFromBytes(raw: ByteArray): GetUserBalanceResponseBinding? {
            try {
                return parseFromProto(GetUserBalanceResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * JvmStatic lets Java call convert on the class directly, while the parseFrom functions
         * still need Companion from Java.
         */
        @JvmStatic
        fun convert(byteString: ByteString): GetUserBalanceResponseBinding? {
            return parseFromByteString(byteString)
        }

        @JvmStatic
        fun convert(message: GetUserBalanceResponse): GetUserBalanceResponseBinding {
            return parseFromProto(message)
        }

        @JvmStatic
        fun convert(bytes: ByteArray): GetUserBalanceResponseBinding? {
            return parseFromBytes(bytes)
        }
    }

    /**
     * Ignores this instance's fields and builds a new binding, so a default instance can act as
     * the parser.
     */
    override fun parseResponse(message: GetUserBalanceResponse): GetUserBalanceResponseBinding {
        return GetUserBalanceResponseBinding.parseFromProto(message)
    }
}
