/*
 * Converts a VideoListRsp protobuf message into a response head plus a list of video entries.
 * Byte-array and ByteString input is parsed first, and an InvalidProtocolBufferException turns
 * into null. The message overload and parseResponse go straight to fromProto, which always builds
 * a new instance.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoListRsp
import parser.ResponseParser

data class YouMayLikeRspBinding(
    var rspHead: RspHeadBinding? = null,
    var videoListList: List<VideoInfoBinding> = emptyList()
) : ResponseParser<YouMayLikeRspBinding, VideoListRsp> {

    /**
     * Returns a new object rather than filling this one, so the receiver's state is left
     * unchanged.
     */
    override fun parseResponse(message: VideoListRsp): YouMayLikeRspBinding {
        return YouMayLikeRspBinding.fromProto(message)
    }

    companion object {
        // Returns null when the bytes are not a valid message.
        @JvmStatic
        fun convert(raw: ByteArray): YouMayLikeRspBinding? {
            return try {
                YouMayLikeRspBinding.fromProto(VideoListRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): YouMayLikeRspBinding? {
            return try {
                YouMayLikeRspBinding.fromProto(VideoListRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: VideoListRsp): YouMayLikeRspBinding {
            return YouMayLikeRspBinding.fromProto(pb)
        }

    fun fromProto(pb: VideoListRsp): YouMayLikeRspBinding {
        return YouMayLikeRspBinding().apply {
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // Keeps the order of the videos; a response with no videos maps to an empty list, not
            // null.
            videoListList = pb.videoListList.map { VideoInfoBinding.fromProto(it) }
        }
    }
}
}
