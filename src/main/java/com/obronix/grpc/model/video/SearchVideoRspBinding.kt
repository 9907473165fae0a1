/*
 * Turns a protobuf video search reply into a mutable Kotlin data object. Every convert overload
 * and parseResponse ends in fromProto. The ByteArray and ByteString overloads first parse the wire
 * bytes; if that throws InvalidProtocolBufferException they print the stack trace and return null
 * instead of a binding.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoSearchRsp
import parser.ResponseParser

data class SearchVideoRspBinding(
    var rspHead: RspHeadBinding? = null,
    var videoListList: List<VideoInfoBinding> = emptyList(),
    var hasNextPage: Boolean = false,
    var pageContext: Map<String, String> = emptyMap(),
    var searchId: String = ""
) : ResponseParser<SearchVideoRspBinding, VideoSearchRsp>  {

    /**
     * Lets generic ResponseParser callers reach the same conversion as the static convert, using
     * this instance only as an entry point.
     */
    override fun parseResponse(message: VideoSearchRsp): SearchVideoRspBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: VideoSearchRsp): SearchVideoRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): SearchVideoRspBinding? {
            return try {
                fromProto(VideoSearchRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): SearchVideoRspBinding? {
            return try {
                fromProto(VideoSearchRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: VideoSearchRsp): SearchVideoRspBinding {
            // Fills a default-constructed instance in place through apply. All five properties are
            // overwritten from the proto, so the constructor defaults never survive this path.
            return SearchVideoRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Builds one VideoInfoBinding per entry of the repeated video list, keeping the
                // proto's order.
                videoListList = pb.videoListList.map {
                    VideoInfoBinding.fromProto(it)
                }
                hasNextPage = pb.hasNextPage
                searchId = pb.searchId
                pageContext = pb.pageContextMap
            }
        }
    }
}
