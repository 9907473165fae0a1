/*
 * Turns an episode-interval response into a mutable data object holding the response header,
 * whether the ad strategy was hit, and the starting and interval episode numbers. The response can
 * arrive as a parsed message, a ByteString, a ByteBuffer or a byte array. Each byte-form convert
 * parses the message first, then hands it to fromProto, as do parseResponse and the message-form
 * convert, so fromProto is the single place where fields are copied.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.EpisodeIntervalResponse
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * 视频广告的策略 - 是否命中广告
 */
data class VideoAdStrategyRspBinding(
    var rspHead: RspHeadBinding? = null,
    var isHitStrategy: Boolean = false,
    var startEpisode: Int = 0,
    var intervalEpisode: Int = 0,
):ResponseParser<VideoAdStrategyRspBinding, EpisodeIntervalResponse> {

    /**
     * Builds a new instance from the message; the receiver's own fields are neither read nor
     * changed.
     */
    override fun parseResponse(message: EpisodeIntervalResponse): VideoAdStrategyRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): VideoAdStrategyRspBinding? {
            // Malformed bytes yield null after the stack trace is printed; only
            // InvalidProtocolBufferException is caught, so any other exception reaches the caller.
            return try {
                fromProto(EpisodeIntervalResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: EpisodeIntervalResponse): VideoAdStrategyRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): VideoAdStrategyRspBinding? {
            return try {
                fromProto(EpisodeIntervalResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): VideoAdStrategyRspBinding? {
            return try {
                fromProto(EpisodeIntervalResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: EpisodeIntervalResponse): VideoAdStrategyRspBinding {
            return VideoAdStrategyRspBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                this.isHitStrategy = pb.isHitStrategy
                this.startEpisode = pb.startEpisode
                this.intervalEpisode = pb.intervalEpisode
            }
        }
    }
}
