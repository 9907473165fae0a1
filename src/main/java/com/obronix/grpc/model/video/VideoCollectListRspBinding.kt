/*
 * Turns a collected-video list response into a data object with the response header, a
 * has-next-page flag and the videos mapped to VideoInfoBinding. The response can arrive as a
 * parsed message, a ByteString or a byte array. All convert overloads and parseResponse funnel
 * into fromProto, which copies the fields.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoListResponse4
import parser.ResponseParser

/**
 * 视频 -> 收藏的视频列表
 */
data class VideoCollectListRspBinding(
    var rspHead: RspHeadBinding? = null,
    var hasNextPage: Boolean = false,
    var videoListList: List<VideoInfoBinding> = emptyList(),
):ResponseParser<VideoCollectListRspBinding, VideoListResponse4>{

    override fun parseResponse(message: VideoListResponse4): VideoCollectListRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): VideoCollectListRspBinding? {
            // Returns null when decoding throws InvalidProtocolBufferException, after printing its
            // stack trace; any other exception propagates.
            return try {
                fromProto(VideoListResponse4.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: VideoListResponse4): VideoCollectListRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): VideoCollectListRspBinding? {
            return try {
                fromProto(VideoListResponse4.fromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: VideoListResponse4): VideoCollectListRspBinding {
            return VideoCollectListRspBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                this.hasNextPage = pb.hasNextPage
                // Maps each entry in order, so a message with three videos gives a three-element
                // list and an empty one gives an empty list.
                this.videoListList = pb.videoListList.map { VideoInfoBinding.fromProto(it) }
            }
        }
    }
}
