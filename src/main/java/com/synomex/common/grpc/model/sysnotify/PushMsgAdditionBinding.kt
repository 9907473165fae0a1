/*
 * Wraps a protobuf message that carries only a uid into a Kotlin data class. It follows the same
 * parse-then-copy path as the other sysnotify bindings: byte input is parsed, fromProto copies the
 * value, and convert and parseResponse delegate to those methods.
 */
package com.synomex.common.grpc.model.sysnotify

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import r5.PushMsgAdditionProto

data class PushMsgAdditionBinding(
    var uid: Long = 0L
): ResponseParser<PushMsgAdditionBinding, PushMsgAdditionProto> {
    companion object {
        /**
         * A malformed payload yields null after its stack trace is printed; exceptions other than
         * InvalidProtocolBufferException are not caught here.
         */
        fun fromByteString(raw: ByteString): PushMsgAdditionBinding? {
            return try {
                val u = PushMsgAdditionProto.parseFrom(raw)
                fromProto(u)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Always returns a new, non-null binding, so S2CSysNotifyBinding.fromProto always gets an
         * addition object from it.
         */
        fun fromProto(pb: PushMsgAdditionProto): PushMsgAdditionBinding = PushMsgAdditionBinding().apply {
            uid = pb.getUid()
        }

        fun fromBytes(raw: ByteArray): PushMsgAdditionBinding? {
            return try {
                val u = PushMsgAdditionProto.parseFrom(raw)
                fromProto(u)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): PushMsgAdditionBinding? = fromByteString(raw)

        @JvmStatic
        fun convert(pb: PushMsgAdditionProto): PushMsgAdditionBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): PushMsgAdditionBinding? = fromBytes(raw)
    }

    override fun parseResponse(message: PushMsgAdditionProto): PushMsgAdditionBinding {
        return Companion.fromProto(message)
    }

}
