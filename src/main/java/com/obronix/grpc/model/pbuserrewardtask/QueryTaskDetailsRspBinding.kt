/*
 * Converts a DetailsResponse protobuf message into a data holder carrying the response header and
 * a string-to-string details map. The ByteArray, ByteString and ByteBuffer overloads parse the
 * bytes and pass the message to the message overload. That overload, like parseResponse, delegates
 * to fromProto. A parse failure is printed with printStackTrace and returned as null, so callers
 * of the raw overloads must check for null.
 */
package com.obronix.grpc.model.pbuserrewardtask

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.DetailsResponse
import parser.ResponseParser

data class QueryTaskDetailsRspBinding(
    var rspHead: RspHeadBinding? = null,
    var detailsMap: Map<String, String> = emptyMap()
) : ResponseParser<QueryTaskDetailsRspBinding, DetailsResponse> {

    companion object {
        @JvmStatic
        fun convert(pb: DetailsResponse): QueryTaskDetailsRspBinding =
            fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): QueryTaskDetailsRspBinding? {
            // Only InvalidProtocolBufferException is turned into null; any other exception from
            // fromProto reaches the caller.
            return try {
                convert(DetailsResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): QueryTaskDetailsRspBinding? {
            return try {
                convert(DetailsResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: java.nio.ByteBuffer): QueryTaskDetailsRspBinding? {
            return try {
                convert(DetailsResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: DetailsResponse): QueryTaskDetailsRspBinding =
            QueryTaskDetailsRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // mapValues with an identity lambda copies the entries into a new Kotlin map that
                // keeps the source iteration order. Later reassignment of detailsMap therefore
                // never touches the proto's own map.
                detailsMap = pb.detailsMap.mapValues { it.value }
            }
    }

    override fun parseResponse(message: DetailsResponse): QueryTaskDetailsRspBinding {
       return fromProto(message)
    }
}
