/*
 * Converts an UploadFileReplyProto reply into a data class that carries its single json string.
 * Raw ByteString or ByteArray input is parsed by fromByteString or fromBytes and then copied by
 * fromProto, which every convert overload and parseResponse end up calling. On an
 * InvalidProtocolBufferException the stack trace is printed and null is returned, so callers of
 * the byte-based paths must handle null.
 */
package com.synomex.base.grpc.model.config

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import h8.UploadFileReplyProto
import parser.ResponseParser

data class UploadFileReplyBinding(
    var json: String = ""
) : ResponseParser<UploadFileReplyBinding, UploadFileReplyProto> {
    /**
     * Builds a new binding from message; the receiver's own json is left untouched.
     */
    override fun parseResponse(message: UploadFileReplyProto): UploadFileReplyBinding {
        return UploadFileReplyBinding.convert(message)
    }

    companion object {
        fun fromByteString(raw: ByteString): UploadFileReplyBinding? {
            try {
                val f = UploadFileReplyProto.parseFrom(raw)
                return fromProto(f)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        fun fromProto(pb: UploadFileReplyProto): UploadFileReplyBinding {
            val model = UploadFileReplyBinding()

            // json is copied exactly as the message returns it, with no parsing or checking of its
            // content.
            model.json = pb.json

            return model
        }

        fun fromBytes(raw: ByteArray): UploadFileReplyBinding? {
            try {
                val f = UploadFileReplyProto.parseFrom(raw)
                return UploadFileReplyBinding.fromProto(f)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(string: ByteString): UploadFileReplyBinding? {
            return UploadFileReplyBinding.fromByteString(string)
        }

        @JvmStatic
        fun convert(f: UploadFileReplyProto): UploadFileReplyBinding {
            return UploadFileReplyBinding.fromProto(f)
        }

        @JvmStatic
        fun convert(bs: ByteArray): UploadFileReplyBinding? {
            return UploadFileReplyBinding.fromBytes(bs)
        }
    }
}
