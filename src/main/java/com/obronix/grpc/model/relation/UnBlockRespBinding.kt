/*
 * Decodes a RelationStatusResponse message, used here for unblock results, into a binding with the
 * response head and an Int relation status. A raw ByteString or byte array goes through the
 * message's parseFrom. All paths, including parseResponse, share fromProto for the field mapping.
 */
package com.obronix.grpc.model.relation

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RelationStatusResponse
import parser.ResponseParser

data class UnBlockRespBinding(
    var rspHead: RspHeadBinding? = null,
    var relationStatus: Int = 0
) : ResponseParser<UnBlockRespBinding, RelationStatusResponse> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): UnBlockRespBinding? {
            // When the bytes fail to parse as RelationStatusResponse, the stack trace is printed
            // and the method returns null rather than throwing.
            try {
                return fromProto(RelationStatusResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
        @JvmStatic
        fun convert(raw: ByteArray): UnBlockRespBinding? {
            try {
                return fromProto(RelationStatusResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(unblockRespBinding: RelationStatusResponse): UnBlockRespBinding {
            return fromProto(unblockRespBinding)
        }

        fun fromProto(pb: RelationStatusResponse): UnBlockRespBinding {
            return UnBlockRespBinding().also {
                it.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // The raw Int is stored with no mapping or range check; 0 is also the value the
                // constructor default supplies.
                it.relationStatus = pb.relationStatus
            }
        }
    }

    override fun parseResponse(message: RelationStatusResponse): UnBlockRespBinding {
        return fromProto(message)
    }
}
