/*
 * Turns a TagListResponse protobuf message into a mutable binding that holds the response head,
 * the list of video tags and a tag count. The convert overloads and parseResponse all go through
 * fromProto. The ByteArray and ByteString overloads parse first and give null instead of throwing
 * on invalid protobuf data.
 */
package com.obronix.grpc.model.room.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.TagListResponse
import parser.ResponseParser

data class GetVideoTagsRspBinding(
    var rspHead: RspHeadBinding? = null,
    var tagsList: List<VideoTagBinding> = listOf(),
    var tagCount: Int = 0,
) : ResponseParser<GetVideoTagsRspBinding, TagListResponse> {
    companion object {
        fun fromProto(proto: TagListResponse): GetVideoTagsRspBinding {
            return GetVideoTagsRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(proto.rspHead)
                // Each repeated entry is mapped in order, so tagsList keeps the message's order.
                // An empty repeated field gives an empty list.
                tagsList = proto.tagsList.map { VideoTagBinding.fromProto(it) }
                // tagCount is copied as sent and is not computed from tagsList, so the two can
                // disagree.
                tagCount = proto.tagCount
            }
        }

        @JvmStatic
        fun convert(proto: TagListResponse): GetVideoTagsRspBinding {
            return fromProto(proto)
        }

        @JvmStatic
        fun convert(bytes: ByteArray): GetVideoTagsRspBinding? {
            // A parse failure is printed and turns into a null result. Any other exception is not
            // caught.
            try {
                return TagListResponse.parseFrom(bytes).let { fromProto(it) }
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(string: ByteString): GetVideoTagsRspBinding? {
            try {
                return TagListResponse.parseFrom(string).let { fromProto(it) }
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }

    override fun parseResponse(message: TagListResponse): GetVideoTagsRspBinding = fromProto(message)
}
