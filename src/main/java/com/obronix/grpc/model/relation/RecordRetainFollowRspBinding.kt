/*
 * Wraps a HeadOnlyAck protobuf message, whose only mapped field is the response head, in a data
 * object. The byte overloads parse the message and hand it to fromProto, returning null when
 * parsing fails, while parseResponse and the message overload convert directly.
 */
package com.obronix.grpc.model.relation

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.HeadOnlyAck
import parser.ResponseParser

data class RecordRetainFollowRspBinding (
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<RecordRetainFollowRspBinding, HeadOnlyAck> {
    override fun parseResponse(
        message: HeadOnlyAck
    ): RecordRetainFollowRspBinding = fromProto(message)

    companion object {
        fun fromProto(pb: HeadOnlyAck): RecordRetainFollowRspBinding {
            return RecordRetainFollowRspBinding().apply {
                // Protobuf getters return a default message when the head is unset, so fromProto
                // here is always given a non-null argument.
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): RecordRetainFollowRspBinding? {
            try {
                val bind = HeadOnlyAck.parseFrom(raw)
                return fromProto(bind)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(pb: HeadOnlyAck): RecordRetainFollowRspBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): RecordRetainFollowRspBinding? {
            try {
                // ByteArray input takes the same path as ByteString input; an empty array parses
                // as a message with all fields at their defaults rather than failing.
                val bind = HeadOnlyAck.parseFrom(raw)
                return fromProto(bind)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }
}
