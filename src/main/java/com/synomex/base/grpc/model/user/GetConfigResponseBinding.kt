/*
 * Turns a MultiValueResponse protobuf message, or serialized bytes holding one, into a mutable
 * GetConfigResponseBinding that carries the response head and a single string value. Every
 * byte-based entry point parses the bytes first and then hands the message to fromProto, so that
 * method alone decides how fields are mapped.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.MultiValueResponse

data class GetConfigResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var value: String = "",
) : ResponseParser<GetConfigResponseBinding, MultiValueResponse> {

    /**
     * Builds a fresh binding from message; the fields of the instance this is called on are
     * neither read nor changed.
     */
    override fun parseResponse(message: MultiValueResponse): GetConfigResponseBinding {
        return GetConfigResponseBinding.convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(bs: ByteArray): GetConfigResponseBinding? {
            return fromBytes(bs)
        }

        @JvmStatic
        fun convert(string: ByteString): GetConfigResponseBinding? {
            return fromByteString(string)
        }

        @JvmStatic
        fun convert(value: MultiValueResponse): GetConfigResponseBinding {
            return fromProto(value)
        }

        fun fromByteString(value: ByteString): GetConfigResponseBinding? {
            var binding: GetConfigResponseBinding? = null

            try {
                val pb = MultiValueResponse.parseFrom(value)
                binding = fromProto(pb)

            } catch (e: InvalidProtocolBufferException) {
                // On malformed input the error is only printed, binding stays null, and callers
                // get null instead of an exception.
                e.printStackTrace()
            }

            return binding
        }

        fun fromProto(pb: MultiValueResponse): GetConfigResponseBinding {
            val binding = GetConfigResponseBinding()
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // Copied as is: a message with no value set yields the protobuf default rather than
            // null.
            binding.value = pb.value
            return binding
        }

        fun fromBytes(value: ByteArray): GetConfigResponseBinding? {
            var binding: GetConfigResponseBinding? = null

            try {
                val pb = MultiValueResponse.parseFrom(value)
                binding = fromProto(pb)

            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }

            return binding
        }

    }
}
