/*
 * Turns a VideoListResponse5 protobuf message into one page of videos, with its response head and
 * a flag saying whether another page follows. Every convert overload and parseResponse delegate to
 * fromProto. Byte input is parsed first, and a parse failure prints the stack trace and returns
 * null instead of throwing.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoListResponse5
import parser.ResponseParser

data class ForYouVideoListRspBinding(
    var rspHead: RspHeadBinding? = null,
    var videoListList: List<VideoInfoBinding> = emptyList(),
    var hasNextPage: Boolean = false,
    var pageContext: Map<String, String> = emptyMap()
) : ResponseParser<ForYouVideoListRspBinding, VideoListResponse5> {
    /**
     * Returns a new instance built from message, so the receiver itself is never changed.
     */
    override fun parseResponse(message: VideoListResponse5): ForYouVideoListRspBinding =
        fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteArray): ForYouVideoListRspBinding? {
            return try {
                val protoMessage = VideoListResponse5.parseFrom(raw)
                fromProto(protoMessage)
            } catch (error: InvalidProtocolBufferException) {
                error.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(response: VideoListResponse5): ForYouVideoListRspBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteString): ForYouVideoListRspBinding? {
            return try {
                val protoMessage = VideoListResponse5.parseFrom(raw)
                fromProto(protoMessage)
            } catch (error: InvalidProtocolBufferException) {
                error.printStackTrace()
                null
            }
        }

        // pageContext is left at its default
        fun fromProto(pb: VideoListResponse5): ForYouVideoListRspBinding =
            ForYouVideoListRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Each proto video goes through VideoInfoBinding.fromProto in its original order;
                // an empty proto list gives an empty list.
                videoListList = pb.videoListList.map { VideoInfoBinding.fromProto(it) }
                // Callers can use this flag to decide whether to ask for a further page.
                hasNextPage = pb.hasNextPage
            }
    }
}
