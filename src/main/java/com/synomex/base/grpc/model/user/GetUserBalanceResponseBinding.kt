/*
 * Converts a GetUserBalanceRsp, either already parsed or as ByteString or ByteArray bytes, into a
 * mutable data class holding the response head and an Int balance. The byte overloads decode first
 * and return null when protobuf rejects the input. The paths that take a parsed message always
 * return a non-null binding.
 */
package com.synomex.base.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetUserBalanceRsp
import parser.ResponseParser

/**
 * 返回用户余额
 */
data class GetUserBalanceResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var balance: Int = 0,
) : ResponseParser<GetUserBalanceResponseBinding, GetUserBalanceRsp> {
    /**
     * Delegates to the companion, so the result is always a new instance rather than this one.
     */
    override fun parseResponse(message: GetUserBalanceRsp): GetUserBalanceResponseBinding {
        return fromProto(message)
    }

    companion object UserBalanceResponseParser {
        fun fromProto(pb: GetUserBalanceRsp): GetUserBalanceResponseBinding {
            return GetUserBalanceResponseBinding().also { binding ->
                binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                binding.balance = pb.balance
            }
        }

        @JvmStatic
        fun convert(message: GetUserBalanceRsp): GetUserBalanceResponseBinding{
            return  fromProto(message)
        }

        @JvmStatic
        fun convert(string: ByteString):GetUserBalanceResponseBinding?{
            return parseByteString(string)
        }

        @JvmStatic
        fun convert(bytes: ByteArray):GetUserBalanceResponseBinding?{
            return parseBytes(bytes)
        }

        fun parseByteString(raw: ByteString): GetUserBalanceResponseBinding? {
            return try {
                val proto = GetUserBalanceRsp.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Same contract as parseByteString, but for a ByteArray: a decode failure prints its stack
         * trace and returns null, and other exceptions propagate.
         */
        fun parseBytes(raw: ByteArray): GetUserBalanceResponseBinding? {
            return try {
                val proto = GetUserBalanceRsp.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
