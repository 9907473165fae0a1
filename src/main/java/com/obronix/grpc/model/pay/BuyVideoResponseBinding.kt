/*
 * Wraps a parsed BalanceResponse2 reply as a BuyVideoResponseBinding that carries only its
 * response head. Raw bytes or a ByteString are first parsed into the message and then passed to
 * the message overload, which builds the head through RspHeadBinding.fromProto; parseResponse
 * delegates to that same overload.
 */
package com.obronix.grpc.model.pay

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BalanceResponse2
import parser.ResponseParser

data class BuyVideoResponseBinding(var rspHead: RspHeadBinding? = null) : ResponseParser<BuyVideoResponseBinding, BalanceResponse2>
{
    override fun parseResponse(message: BalanceResponse2): BuyVideoResponseBinding   = convert(message)

    companion object {
        @JvmStatic
        fun convert(pb:BalanceResponse2): BuyVideoResponseBinding =
            BuyVideoResponseBinding(
                rspHead = RspHeadBinding.fromProto(pb.rspHead),
            )

        @JvmStatic
        fun convert(bytes: ByteArray): BuyVideoResponseBinding? {
            // Malformed input makes parseFrom throw InvalidProtocolBufferException, which is
            // printed and turned into a null result, while any other exception still reaches the
            // caller.
            return try {
                val pb = BalanceResponse2.parseFrom(bytes)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(string: ByteString): BuyVideoResponseBinding? {
            return try {
                val pb = BalanceResponse2.parseFrom(string)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

}
