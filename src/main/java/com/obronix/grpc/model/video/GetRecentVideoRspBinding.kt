/*
 * Turns a RecentVideoResponse protobuf message into a small data class holding a response head and
 * one video. Each public entry point funnels into the companion parse: the instance parseResponse
 * and the three convert overloads. The ByteArray and ByteString overloads decode the bytes first
 * and return null when decoding fails.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RecentVideoResponse
import parser.ResponseParser

data class GetRecentVideoRspBinding(
    var rspHead: RspHeadBinding? = null,
    var recentVideo: VideoInfoBinding? = null
) : ResponseParser<GetRecentVideoRspBinding, RecentVideoResponse> {
    /**
     * Builds and returns a new instance from message, leaving the receiver untouched.
     */
    override fun parseResponse(message: RecentVideoResponse): GetRecentVideoRspBinding {
        return parse(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: RecentVideoResponse): GetRecentVideoRspBinding {
            return GetRecentVideoRspBinding.parse(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetRecentVideoRspBinding? {
            // A malformed payload yields null after the stack trace is printed, instead of
            // propagating the exception.
            return try {
                GetRecentVideoRspBinding.parse(RecentVideoResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetRecentVideoRspBinding? {
            return try {
                GetRecentVideoRspBinding.parse(RecentVideoResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun parse(pb: RecentVideoResponse): GetRecentVideoRspBinding {
            return GetRecentVideoRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // pb.recentVideo returns a default message when the field is unset, so fromProto
                // is called even when no video is present.
                recentVideo = VideoInfoBinding.fromProto(pb.recentVideo)
            }
		}
    }
}
