/*
 * Turns a watch-record page response, given either as a parsed VideoListResponse2 or as its raw
 * protobuf bytes, into a mutable Kotlin data object. Every entry point ends in fromProto, which
 * maps the header and each video entry through their own binding converters and copies the paging
 * fields. The byte overloads return null when the payload does not parse, so callers must handle
 * that case, while the message overloads always return an object.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoListResponse2
import parser.ResponseParser

data class GetWatchRecordResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var videoListList: List<VideoInfoBinding> = emptyList(),
    var hasNextPage: Boolean = false,
    var pageContext: Map<String, String> = emptyMap(),
) : ResponseParser<GetWatchRecordResponseBinding, VideoListResponse2> {

    /**
     * The receiver's own fields are ignored; the result is a new instance built only from message.
     */
    override fun parseResponse(message: VideoListResponse2): GetWatchRecordResponseBinding {
        return convert(message)
    }

    companion object {
        fun fromProto(pb: VideoListResponse2): GetWatchRecordResponseBinding {
            return GetWatchRecordResponseBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                videoListList = pb.videoListList.map { VideoInfoBinding.fromProto(it) }
                pageContext = pb.pageContext
                hasNextPage = pb.hasNextPage
            }
        }

        @JvmStatic
        fun convert(m: VideoListResponse2): GetWatchRecordResponseBinding {
            return fromProto(m)
        }

        /**
         * A parse failure is printed to standard error and reported as null rather than thrown.
         */
        @JvmStatic
        fun convert(raw: ByteString): GetWatchRecordResponseBinding? {
            return try {
                val pb = VideoListResponse2.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetWatchRecordResponseBinding? {
            return try {
                val pb = VideoListResponse2.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
