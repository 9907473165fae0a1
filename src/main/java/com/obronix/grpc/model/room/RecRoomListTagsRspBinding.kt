/*
 * Turns a TagsInfoResponse protobuf message, whether already parsed or given as a ByteString or
 * ByteArray, into a mutable holder with a response head and a list of tag configs. Each entry
 * point goes through fromProto, and the byte overloads print the stack trace and return null when
 * the bytes fail to parse.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.TagsInfoResponse
import parser.ResponseParser

data class RecRoomListTagsRspBinding(
    var rspHead: RspHeadBinding? = null,
    var tagsInfoList: List<RoomListTagsCfgBinding> = listOf()
): ResponseParser<RecRoomListTagsRspBinding, TagsInfoResponse> {

    /**
     * Ignores the receiver's fields and returns a fresh instance built by fromProto.
     */
    override fun parseResponse(message: TagsInfoResponse): RecRoomListTagsRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): RecRoomListTagsRspBinding? {
            try {
                return fromProto(TagsInfoResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(proto: TagsInfoResponse) = fromProto(proto)

        @JvmStatic
        fun convert(raw: ByteArray): RecRoomListTagsRspBinding? {
            try {
                return fromProto(TagsInfoResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        fun fromProto(pb: TagsInfoResponse): RecRoomListTagsRspBinding {
            val dataBinding = RecRoomListTagsRspBinding()
            dataBinding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // Keeps the proto's tag order, with one RoomListTagsCfgBinding per entry; no tags
            // gives an empty list.
            dataBinding.tagsInfoList = pb.tagsInfoList.map { RoomListTagsCfgBinding.fromProto(it) }
            return dataBinding
        }
    }
}
