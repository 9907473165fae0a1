/*
 * Converts a RoomInfoRsp into a mutable data holder carrying the room, the cover flag, the avatar
 * list and the viewer count. The message may arrive already parsed, or as serialized bytes in a
 * ByteBuffer, ByteString or byte array. Each byte overload parses and then delegates to fromProto.
 * A parse failure prints the stack trace and returns null, whereas the message overload never
 * returns null.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomInfoRsp
import parser.ResponseParser
import java.nio.ByteBuffer

data class QueryUserRoomRspBinding(
    var rspHead: RspHeadBinding? = null,
    var roomInfo: RoomProfileBinding? = null,
    var needUpdateCover: Boolean = false,
    var avatarListList: List<String> = emptyList(),
    var viewers: Int = 0
) : ResponseParser<QueryUserRoomRspBinding, RoomInfoRsp> {

    /**
     * Returns a new instance built from the message; the receiver's own fields are neither read
     * nor changed.
     */
    override fun parseResponse(message: RoomInfoRsp): QueryUserRoomRspBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteBuffer): QueryUserRoomRspBinding? {
            return try {
                fromProto(RoomInfoRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: RoomInfoRsp): QueryUserRoomRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteString): QueryUserRoomRspBinding? {
            return try {
                fromProto(RoomInfoRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): QueryUserRoomRspBinding? {
            return try {
                fromProto(RoomInfoRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: RoomInfoRsp): QueryUserRoomRspBinding {
            return QueryUserRoomRspBinding().apply {
                // Protobuf message getters return a default instance when the field is unset, so
                // the nested fromProto calls receive a default instance rather than null for an
                // empty response.
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                this.roomInfo = RoomProfileBinding.fromProto(pb.roomInfo)
                this.needUpdateCover = pb.needUpdateCover
                // filterNotNull copies the repeated field into a new Kotlin list, detached from
                // the message.
                this.avatarListList = pb.avatarListList.filterNotNull()
                this.viewers = pb.viewers
            }
        }

    }
}
