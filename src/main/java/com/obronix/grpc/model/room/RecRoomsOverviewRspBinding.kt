/*
 * Turns a serialized ViewersResponse message into a data holder with the response header binding
 * and a viewer count. Every convert overload and parseResponse end in fromProto, so the field
 * mapping lives in one place. The ByteString and ByteArray overloads parse the protobuf first and
 * return null when the bytes are not a valid message.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ViewersResponse
import parser.ResponseParser

data class RecRoomsOverviewRspBinding(
    var rspHead: RspHeadBinding? = null,
    var viewers: Int = 0,
) : ResponseParser<RecRoomsOverviewRspBinding, ViewersResponse> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): RecRoomsOverviewRspBinding? {
            try {
                return fromProto(ViewersResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // A malformed payload is only printed here, not rethrown, so callers of the byte
                // overloads must handle a null result.
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(message: ViewersResponse): RecRoomsOverviewRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): RecRoomsOverviewRspBinding? {
            try {
                return fromProto(ViewersResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Copies viewers unchanged and hands the header mapping to RspHeadBinding.fromProto.
         */
        fun fromProto(pb: ViewersResponse): RecRoomsOverviewRspBinding {
            return RecRoomsOverviewRspBinding(
                rspHead = RspHeadBinding.fromProto(pb.rspHead),
                viewers = pb.viewers
            )
        }
    }

    override fun parseResponse(message: ViewersResponse): RecRoomsOverviewRspBinding {
        return fromProto(message)
    }
}
