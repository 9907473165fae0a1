/*
 * Converts a GetRechargePreferentialResponse protobuf message, or bytes holding one, into a
 * GetRechargePreferentialResponseBinding with the response head, a countdown and a discount. Both
 * byte-based convert overloads go through a parse step that yields null on malformed input. They
 * then share fromProto with the overload that takes a message directly.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetRechargePreferentialResponse

data class GetRechargePreferentialResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var countdown: Long = 0L,
    var discount: Float = 0f,
) : ResponseParser<GetRechargePreferentialResponseBinding, GetRechargePreferentialResponse> {

    /**
     * The receiver's own fields play no part: each call creates a new binding from message.
     */
    override fun parseResponse(message: GetRechargePreferentialResponse): GetRechargePreferentialResponseBinding {
        return GetRechargePreferentialResponseBinding.convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(bs: ByteArray): GetRechargePreferentialResponseBinding? {
            return fromBytes(bs)
        }

        @JvmStatic
        fun convert(string: ByteString): GetRechargePreferentialResponseBinding? {
            return fromByteString(string)
        }

        @JvmStatic
        fun convert(value: GetRechargePreferentialResponse): GetRechargePreferentialResponseBinding {
            return fromProto(value)
        }

        fun fromByteString(value: ByteString): GetRechargePreferentialResponseBinding? {
            var binding: GetRechargePreferentialResponseBinding? = null

            try {
                val pb = GetRechargePreferentialResponse.parseFrom(value)
                binding = fromProto(pb)

            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }

            return binding
        }

        /**
         * Each call allocates a new binding, so later edits to its var fields do not reach other
         * results.
         */
        fun fromProto(pb: GetRechargePreferentialResponse): GetRechargePreferentialResponseBinding {
            val binding = GetRechargePreferentialResponseBinding()
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // The proto values are assigned without conversion or rounding; fields left unset
            // arrive as 0 and 0f.
            binding.countdown = pb.countdown
            binding.discount = pb.discount
            return binding
        }

        fun fromBytes(value: ByteArray): GetRechargePreferentialResponseBinding? {
            var binding: GetRechargePreferentialResponseBinding? = null

            try {
                val pb = GetRechargePreferentialResponse.parseFrom(value)
                binding = fromProto(pb)

            } catch (e: InvalidProtocolBufferException) {
                // Only InvalidProtocolBufferException is caught here; after the stack trace is
                // printed, null is returned.
                e.printStackTrace()
            }

            return binding
        }

    }
}
