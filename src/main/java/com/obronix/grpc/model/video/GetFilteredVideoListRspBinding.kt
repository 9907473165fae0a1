/*
 * Maps a VideoListResponse protobuf message into a mutable Kotlin data class with the header,
 * videos, a string page-context map and the paging flag. Here the actual mapping lives in
 * convert(pb), and fromProto and parseResponse both delegate to it. The ByteArray, ByteString and
 * ByteBuffer overloads parse the raw payload and then call convert(pb). On
 * InvalidProtocolBufferException they print the stack trace and return null, so callers of those
 * overloads must handle a null result.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoListResponse
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * 视频列表响应的「数据类绑定」
 */
data class GetFilteredVideoListRspBinding(
    var rspHead: RspHeadBinding? = null,
    var videoListList: List<VideoInfoBinding> = emptyList(),
    var pageContextMap: Map<String, String> = emptyMap(),
    var hasNextPage: Boolean = false
) : ResponseParser<GetFilteredVideoListRspBinding, VideoListResponse> {

    /**
     * Returns a new instance built from the message, and the receiver's fields are ignored.
     */
    override fun parseResponse(message: VideoListResponse): GetFilteredVideoListRspBinding =
        fromProto(message)
    
    companion object {
        @JvmStatic
        fun convert(pb: VideoListResponse): GetFilteredVideoListRspBinding {
            return GetFilteredVideoListRspBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                this.videoListList = pb.videoListList.map { VideoInfoBinding.fromProto(it) }
                // The identity mapValues builds a new Kotlin map with the same keys and values, so
                // the binding does not keep the protobuf map object itself.
                this.pageContextMap = pb.pageContextMap.mapValues { (_, v) -> v }
                this.hasNextPage = pb.hasNextPage
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetFilteredVideoListRspBinding? {
            return try {
                convert(VideoListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetFilteredVideoListRspBinding? {
            return try {
                convert(VideoListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        // This follows the same null-on-parse-failure contract as the ByteArray and ByteString
        // overloads.
        @JvmStatic
        fun convert(raw: ByteBuffer): GetFilteredVideoListRspBinding? {
            return try {
                convert(VideoListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        
        // Overload resolution picks convert(VideoListResponse) here, so this delegation never
        // parses bytes and cannot return null.
        fun fromProto(proto: VideoListResponse): GetFilteredVideoListRspBinding {
            return convert(proto)
        }
    }
}
