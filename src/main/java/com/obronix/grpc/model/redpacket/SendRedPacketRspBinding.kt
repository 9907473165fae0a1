/*
 * Wraps a BalanceResponse3 protobuf message as a mutable Kotlin object that holds the response
 * head, seqId and balance. Every convert overload and parseResponse go through fromProto. The
 * ByteString and ByteArray overloads parse first and return null when the bytes are not valid
 * protobuf.
 */
package com.obronix.grpc.model.redpacket

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BalanceResponse3
import parser.ResponseParser

data class SendRedPacketRspBinding(
    var rspHead: RspHeadBinding? = null,
    var seqId: Long = 0,
    var balance: Int = 0
) : ResponseParser<SendRedPacketRspBinding, BalanceResponse3> {

    companion object {
        // protobuf -> Java bean
        fun fromProto(pb: BalanceResponse3): SendRedPacketRspBinding {
            val binding = SendRedPacketRspBinding()
            // The nested head is converted by its own binding's fromProto rather than stored as a
            // raw message.
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            binding.seqId = pb.seqId
            binding.balance = pb.balance
            return binding
        }

        @JvmStatic
        fun convert(raw: ByteString): SendRedPacketRspBinding? {
            return try {
                // A parse error is logged and becomes null, and the ByteArray overload below
                // behaves the same way. Exceptions other than InvalidProtocolBufferException are
                // not caught.
                fromProto(BalanceResponse3.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: BalanceResponse3): SendRedPacketRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): SendRedPacketRspBinding? {
            return try {
                fromProto(BalanceResponse3.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Ignores this instance's fields and returns a new binding built from message.
     */
    override fun parseResponse(message: BalanceResponse3): SendRedPacketRspBinding {
        return fromProto(message)
    }
}
