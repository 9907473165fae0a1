/*
 * Maps an AdEndCallbackResponse protobuf into a binding that keeps only its response header,
 * converted through RspHeadBinding.fromProto. Input given as a ByteString or a byte array is
 * parsed first. If it is not a valid message, its stack trace is printed and null is returned. An
 * already parsed message goes straight to fromProto.
 */
package com.synomex.common.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.AdEndCallbackResponse

import parser.ResponseParser

data class AdEndCallbackResponseBinding(
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<AdEndCallbackResponseBinding, AdEndCallbackResponse> {
    companion object {
        @JvmStatic
        fun convert(string: ByteString) = fromByteString(string)

        @JvmStatic
        fun convert(message: AdEndCallbackResponse) = fromProto(message)

        @JvmStatic
        fun convert(bs: ByteArray) = fromBytes(bs)

        fun fromByteString(raw: ByteString): AdEndCallbackResponseBinding? {
            return try {
                fromProto(AdEndCallbackResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace(); null
            }
        }
        fun fromProto(pb: AdEndCallbackResponse) = AdEndCallbackResponseBinding().apply {
            // pb.rspHead is read without checking whether it is set. Protobuf getters return the
            // default message when a field is unset, so the header is converted in either case.
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
        }
        fun fromBytes(raw: ByteArray): AdEndCallbackResponseBinding? {
            return try {
                fromProto(AdEndCallbackResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace(); null
            }
        }
    }

    /**
     * Uses the same mapping as fromProto and does not look at this instance's rspHead.
     */
    override fun parseResponse(message: AdEndCallbackResponse): AdEndCallbackResponseBinding {
        return fromProto(message)
    }
}
