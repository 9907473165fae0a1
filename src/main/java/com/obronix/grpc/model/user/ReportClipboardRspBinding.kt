/*
 * Converts a protobuf deep-link reply into a data object with the response head, a deep-link
 * string and a string-to-string parameter map. Each path goes through fromProto. parseResponse and
 * the message overload of convert pass the message straight in, while the ByteString and ByteArray
 * overloads decode bytes first and yield null on malformed input.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomDeepLinkResponse
import parser.ResponseParser

data class ReportClipboardRspBinding(
    var rspHead: RspHeadBinding? = null,
    var deepLink: String = "",
    var params: Map<String, String> = mapOf(),
): ResponseParser<ReportClipboardRspBinding, RoomDeepLinkResponse> {
    override fun parseResponse(message: RoomDeepLinkResponse): ReportClipboardRspBinding {
        return fromProto(message)
    }

    companion object {

        fun fromProto(pb: RoomDeepLinkResponse): ReportClipboardRspBinding {
            val obj =  ReportClipboardRspBinding()
            obj.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            obj.deepLink = pb.deepLink
            // The protobuf map getter returns a read-only map, and an empty one when no entries
            // were sent, which matches the mapOf() default.
            obj.params = pb.paramsMap

            return obj
        }

        @JvmStatic
        fun convert(raw: ByteString): ReportClipboardRspBinding? {
            // A decode failure prints the stack trace and returns null, so a caller cannot tell a
            // bad payload from other null results without logs.
            return try {
                fromProto(RoomDeepLinkResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(message: RoomDeepLinkResponse): ReportClipboardRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): ReportClipboardRspBinding? {
            // Same decode-or-null handling as the ByteString overload, for a raw byte array.
            return try {
                fromProto(RoomDeepLinkResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
