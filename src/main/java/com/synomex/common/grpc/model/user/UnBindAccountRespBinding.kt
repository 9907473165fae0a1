/*
 * Converts an UnBindAccountRespProto, whether already parsed, a ByteString or a byte array, into
 * an UnBindAccountRespBinding that carries only the response head. The two byte forms are decoded
 * with the generated parser first and then handed to parseFromProto, so every entry point,
 * including parseResponse, builds the binding along the same path.
 */
package com.synomex.common.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.UnBindAccountRespProto

data class UnBindAccountRespBinding(var rspHead: RspHeadBinding? = null) :
    ResponseParser<UnBindAccountRespBinding, UnBindAccountRespProto> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): UnBindAccountRespBinding? = parseFromByteString(raw)

        @JvmStatic
        fun convert(raw: UnBindAccountRespProto) = parseFromProto(raw)

        @JvmStatic
        fun convert(raw: ByteArray): UnBindAccountRespBinding? = parseFromBytes(raw)

        /**
         * Starts from the no-argument constructor, whose rspHead is null, then fills rspHead from
         * the message's head.
         */
        fun parseFromProto(raw: UnBindAccountRespProto): UnBindAccountRespBinding =
            UnBindAccountRespBinding().apply {
                rspHead = RspHeadBinding.parseFromProto(raw.rspHead)
            }

        /**
         * If the bytes are not a valid message, parseFrom throws InvalidProtocolBufferException;
         * the stack trace is printed and null is returned, so callers of this and convert must
         * handle null.
         */
        fun parseFromByteString(raw: ByteString): UnBindAccountRespBinding? =
            try {
                val pbProto = UnBindAccountRespProto.parseFrom(raw)!!
                parseFromProto(pbProto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        fun parseFromBytes(raw: ByteArray): UnBindAccountRespBinding? =
            try {
                val pbProto = UnBindAccountRespProto.parseFrom(raw)!!
                parseFromProto(pbProto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
    }

    /**
     * Satisfies the ResponseParser contract by delegating to parseFromProto, so it matches
     * convert(UnBindAccountRespProto).
     */
    override fun parseResponse(message: UnBindAccountRespProto): UnBindAccountRespBinding =
        parseFromProto(message)
}
