/*
 * Turns a relation-count response message into a mutable Kotlin binding that holds its response
 * head and a map from Int keys to CountStats. The message can arrive as a ByteString, as a byte
 * array or already parsed. Every entry point, including parseResponse from the ResponseParser
 * interface, ends in fromProto, so a new field only needs mapping there.
 */
package com.obronix.grpc.model.relation

import app.proto.CountStats
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RelationCountRsp
import parser.ResponseParser

data class RelationsCntRspBinding(
    var rspHead: RspHeadBinding? = null,
    var relationCnt: Map<Int, CountStats> = emptyMap()
) : ResponseParser<RelationsCntRspBinding, RelationCountRsp> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): RelationsCntRspBinding? {
            // Only InvalidProtocolBufferException is caught here; its stack trace is printed and
            // null is returned, so callers must handle null, while any other exception still
            // propagates.
            try {
                return fromProto(RelationCountRsp.parseFromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
        @JvmStatic
        fun convert(raw: ByteArray): RelationsCntRspBinding? {
            try {
                return fromProto(RelationCountRsp.parseFromByteArray(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(relationCountRsp: RelationCountRsp): RelationsCntRspBinding {
            return fromProto(relationCountRsp)
        }

        fun fromProto(pb: RelationCountRsp): RelationsCntRspBinding {
            // The binding starts from its defaults, a null head and an empty map, and both fields
            // are then overwritten from pb.
            return RelationsCntRspBinding().also {
                it.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                it.relationCnt = pb.relationCnt
            }
        }
    }

    override fun parseResponse(message: RelationCountRsp): RelationsCntRspBinding {
        return fromProto(message)
    }
}
