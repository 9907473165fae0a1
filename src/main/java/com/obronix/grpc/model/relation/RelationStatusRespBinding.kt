/*
 * Maps a StatusMapResponse protobuf message into a mutable holder of a response head and an
 * Int-keyed status map. The ByteString and ByteArray overloads parse first and return null on
 * malformed input after printing the stack trace. The message overload and parseResponse cannot
 * return null, and all paths build the result in fromProto.
 */
package com.obronix.grpc.model.relation

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.StatusMapResponse
import parser.ResponseParser

data class RelationStatusRespBinding(

    var rspHead: RspHeadBinding? = null,

    var status: Map<Int, Int?> = emptyMap(),

) : ResponseParser<RelationStatusRespBinding, StatusMapResponse> {

    companion object {

        @JvmStatic
        fun convert(raw: ByteString): RelationStatusRespBinding? {
            return try {
                return fromProto(StatusMapResponse.parseFrom(raw))
            } catch (t: InvalidProtocolBufferException) {
                t.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(response: StatusMapResponse): RelationStatusRespBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteArray): RelationStatusRespBinding? {
            return try {
                fromProto(StatusMapResponse.parseFrom(raw))
            } catch (t: InvalidProtocolBufferException) {
                t.printStackTrace()
                null
            }
        }

        fun fromProto(pb: StatusMapResponse): RelationStatusRespBinding {
            return RelationStatusRespBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // The message's map is assigned without the null fallback used for the batch
                // status response, so this field holds whatever the message getter returns.
                this.status = pb.statusMap
            }
        }
    }

    override fun parseResponse(message: StatusMapResponse): RelationStatusRespBinding {
        return fromProto(message)
    }

}
