/*
 * Copies a CountStats protobuf message, from raw bytes or an already parsed message, into a
 * mutable holder of two counts, total and new. Each convert overload and parseResponse funnel into
 * fromProto, and only the byte overloads can return null, after printing the parse error.
 */
package com.obronix.grpc.model.relation

import app.proto.CountStats
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class RelationCntBinding(
    var total: Int = 0,
    var new: Int = 0
) : ResponseParser<RelationCntBinding, CountStats> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): RelationCntBinding? {
            return try {
                fromProto(CountStats.parseFrom(raw))
            } catch (t: InvalidProtocolBufferException) {
                t.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(stats: CountStats): RelationCntBinding {
            return fromProto(stats)
        }

        @JvmStatic
        fun convert(raw: ByteArray): RelationCntBinding? {
            return try {
                fromProto(CountStats.parseFrom(raw))
            } catch (t: InvalidProtocolBufferException) {
                t.printStackTrace()
                null
            }
        }

        /**
         * Starts from the default instance with both counts at zero, then overwrites them with the
         * message values.
         */
        fun fromProto(pb: CountStats): RelationCntBinding {
            return RelationCntBinding().apply {
                this.total = pb.total
                this.new = pb.new
            }
        }
    }

    override fun parseResponse(message: CountStats): RelationCntBinding {
        return fromProto(message)
    }

    /**
     * Gives the same text as the generated data class form, for example
     * RelationCntBinding(total=5, new=2).
     */
    override fun toString(): String {
        return "RelationCntBinding(total=$total, new=$new)"
    }

}
