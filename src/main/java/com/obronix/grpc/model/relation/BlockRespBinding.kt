/*
 * Converts a RelationStatusResponse2 reply to a block request into a data object carrying the
 * response head and the raw relationStatus integer. The three convert overloads and parseResponse
 * all delegate to fromProto. Only the byte-based overloads parse; on malformed input they print
 * the stack trace and return null.
 */
package com.obronix.grpc.model.relation

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RelationStatusResponse2
import parser.ResponseParser

/**
 * 拉黑回复包
 */
data class BlockRespBinding(var rspHead: RspHeadBinding? = null,
                            var relationStatus: Int = 0

    ): ResponseParser<BlockRespBinding, RelationStatusResponse2> {

    override fun parseResponse(message: RelationStatusResponse2): BlockRespBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): BlockRespBinding? {
            return try {
                fromProto(RelationStatusResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: RelationStatusResponse2): BlockRespBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): BlockRespBinding? {
            return try {
                fromProto(RelationStatusResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: RelationStatusResponse2): BlockRespBinding {
            return BlockRespBinding().also {
                it.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // The status is copied as a plain Int. No mapping to FollowFanStatusBinding or
                // BanStatusBinding happens here, so callers must interpret the code themselves.
                it.relationStatus =  pb.relationStatus
            }
        }
    }
}
