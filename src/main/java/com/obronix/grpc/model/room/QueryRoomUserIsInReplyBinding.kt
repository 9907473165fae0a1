/*
 * Turns a RoomProfileResponse, given either as a parsed message or as serialized bytes, into a
 * mutable Kotlin data holder. Byte inputs are parsed first and then passed to fromProto, which
 * builds the result field by field. Malformed bytes print a stack trace and yield null, while an
 * already parsed message always yields an instance.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomProfileResponse
import parser.ResponseParser

data class QueryRoomUserIsInReplyBinding(
    var rspHead: RspHeadBinding? = null,
    var roomProfile: RoomProfileBinding? = null
) : ResponseParser<QueryRoomUserIsInReplyBinding, RoomProfileResponse> {

    /**
     * Builds a fresh instance from the message and leaves this receiver unchanged, so even an
     * empty default instance can serve as the parser.
     */
    override fun parseResponse(message: RoomProfileResponse): QueryRoomUserIsInReplyBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): QueryRoomUserIsInReplyBinding? {
            // Only protobuf decode failures are caught; any other exception from fromProto reaches
            // the caller.
            return try {
                fromProto(RoomProfileResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: RoomProfileResponse): QueryRoomUserIsInReplyBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): QueryRoomUserIsInReplyBinding? {
            return try {
                fromProto(RoomProfileResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: RoomProfileResponse): QueryRoomUserIsInReplyBinding {
            return QueryRoomUserIsInReplyBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                this.roomProfile = RoomProfileBinding.fromProto(pb.roomProfile)
            }
        }

    }
}
