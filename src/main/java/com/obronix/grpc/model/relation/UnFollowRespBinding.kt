/*
 * Decodes a RelationStatusRsp, the message type used for unfollow results, into a binding with a
 * response head and an Int relation status. Input arrives as a ByteString, a byte array or a
 * parsed message. Each convert overload and parseResponse hand the message to fromProto, which
 * alone does the field mapping.
 */
package com.obronix.grpc.model.relation

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RelationStatusRsp
import parser.ResponseParser

data class UnFollowRespBinding(
    var rspHead: RspHeadBinding? = null,
    var relationStatus: Int = 0
) : ResponseParser<UnFollowRespBinding, RelationStatusRsp> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): UnFollowRespBinding? {
            // Only InvalidProtocolBufferException is handled here: its stack trace is printed and
            // the overload falls through to return null.
            try {
                return fromProto(RelationStatusRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
        @JvmStatic
        fun convert(raw: ByteArray): UnFollowRespBinding? {
            try {
                return fromProto(RelationStatusRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(unFollowRespBinding: RelationStatusRsp): UnFollowRespBinding {
            return fromProto(unFollowRespBinding)
        }

        fun fromProto(pb: RelationStatusRsp): UnFollowRespBinding {
            // Each call fills a fresh binding field by field, so the returned object is never
            // shared with earlier calls.
            return UnFollowRespBinding().also {
                it.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                it.relationStatus = pb.relationStatus
            }
        }
    }

    override fun parseResponse(message: RelationStatusRsp): UnFollowRespBinding {
        return fromProto(message)
    }
}
