/*
 * Turns an EpisodeStatusResponse protobuf message, given as raw ByteString or ByteArray or already
 * parsed, into a mutable holder of a response head and a Long-keyed status map. Every path ends in
 * fromProto. The byte overloads can return null after a parse error, while the message overload
 * and parseResponse always return an instance.
 */
package com.obronix.grpc.model.relation

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.EpisodeStatusResponse
import parser.ResponseParser

data class RelationBatchStatusRspBinding(

    var rspHead: RspHeadBinding? = null,

    var status: Map<Long, Int?> = emptyMap(),

) : ResponseParser<RelationBatchStatusRspBinding, EpisodeStatusResponse> {

    /**
     * Returns a new instance built from message, and the receiver's own fields are neither read
     * nor changed.
     */
    override fun parseResponse(message: EpisodeStatusResponse): RelationBatchStatusRspBinding {
        return fromProto(message)
    }

    companion object {

        @JvmStatic
        fun convert(raw: ByteString): RelationBatchStatusRspBinding? {
            // Malformed bytes raise InvalidProtocolBufferException, which is printed and turned
            // into null, and any other exception still propagates.
            return try {
                return fromProto(EpisodeStatusResponse.parseFrom(raw))
            } catch (t: InvalidProtocolBufferException) {
                t.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: EpisodeStatusResponse): RelationBatchStatusRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): RelationBatchStatusRspBinding? {
            return try {
                fromProto(EpisodeStatusResponse.parseFrom(raw))
            } catch (t: InvalidProtocolBufferException) {
                t.printStackTrace()
                null
            }
        }

        fun fromProto(pb: EpisodeStatusResponse): RelationBatchStatusRspBinding {
            return RelationBatchStatusRspBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // If the message's map is null, an empty map is used instead, so status is never
                // null.
                this.status = pb.statusMap?:emptyMap()
            }
        }
    }
}
