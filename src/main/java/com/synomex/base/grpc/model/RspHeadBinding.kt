/*
 * Maps the protobuf RspHead response header, a numeric code plus a description, onto a mutable
 * Kotlin data class. Byte input goes through fromByteString or fromBytes, which parse the message
 * and pass it to fromProto. fromProto is the only place where fields are copied, and the convert
 * overloads are static entry points that just forward to these methods. Parse failures print a
 * stack trace and return null instead of throwing.
 */
package com.synomex.base.grpc.model

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RspHead
import parser.ResponseParser

data class RspHeadBinding(
    var code: Int = 0,
    var desc: String = ""
) : ResponseParser<RspHeadBinding, RspHead> {
    /**
     * Ignores this instance's own fields and returns a new binding built from message.
     */
    override fun parseResponse(message: RspHead): RspHeadBinding {
        return RspHeadBinding.convert(message)
    }

    companion object {
        /**
         * Returns null when raw is not a valid RspHead; only InvalidProtocolBufferException is
         * caught, so other exceptions still propagate.
         */
        fun fromByteString(raw: ByteString): RspHeadBinding? {
            try {
                val b = RspHead.parseFrom(raw)
                return fromProto(b)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        fun fromProto(pb: RspHead): RspHeadBinding {
            val model = RspHeadBinding()
            model.code = pb.code
            model.desc = pb.desc
            return model
        }

        fun fromBytes(raw: ByteArray): RspHeadBinding? {
            try {
                val b = RspHead.parseFrom(raw)
                return RspHeadBinding.fromProto(b)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(string: ByteString): RspHeadBinding? {
            return RspHeadBinding.fromByteString(string)
        }

        @JvmStatic
        fun convert(b: RspHead): RspHeadBinding {
            return RspHeadBinding.fromProto(b)
        }

        @JvmStatic
        fun convert(bs: ByteArray): RspHeadBinding? {
            return RspHeadBinding.fromBytes(bs)
        }
    }
}
