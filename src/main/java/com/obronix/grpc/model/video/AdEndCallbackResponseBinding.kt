/*
 * Converts a response that carries only a header into a binding that holds the converted header.
 * Every convert overload and parseResponse end in fromProto. The byte-based overloads parse first
 * and return null when the bytes are not a valid message. The message-based paths always return an
 * object.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.HeadOnlyResponse
import parser.ResponseParser

data class AdEndCallbackResponseBinding(var rspHead: RspHeadBinding? = null) :
    ResponseParser<AdEndCallbackResponseBinding, HeadOnlyResponse> {

    override fun parseResponse(message: HeadOnlyResponse): AdEndCallbackResponseBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): AdEndCallbackResponseBinding? {
            // A parse failure is printed and reported as null rather than thrown, so callers must
            // check for null.
            return try {
                fromProto(HeadOnlyResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(pb: HeadOnlyResponse): AdEndCallbackResponseBinding = fromProto(pb)
        @JvmStatic
        fun convert(raw: ByteArray): AdEndCallbackResponseBinding? {
            return try {
                fromProto(HeadOnlyResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        // Starts from a default instance and then replaces rspHead with the converted header.
        fun fromProto(pb: HeadOnlyResponse): AdEndCallbackResponseBinding {
            return AdEndCallbackResponseBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.getRspHead())
            }
        }
    }
}
