/*
 * Maps a VideoDetailPb protobuf message onto a mutable data class whose fields all have defaults.
 * Raw bytes or a ByteString go through the matching convert overload to parseBytes or
 * parseByteString, which parse the message and pass it to fromProto. A message that is already
 * parsed goes straight to fromProto. The ResponseParser method parseResponse also ends in
 * fromProto.
 */
package com.synomex.base.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoDetailPb

data class VideoDetailBinding(
    var title: String = "",
    var coverUrl: String = "",
    var desc: String = "",
    var cid: String = "",
    var totalEpisode: Int = 0,
    var payEpisode: Int = 0,
    var maxEpisodeCanWatch: Int = 0
) : ResponseParser<VideoDetailBinding, VideoDetailPb> {
    companion object {
        @JvmStatic
        fun convert(bs: ByteArray): VideoDetailBinding? {
            return parseBytes(bs)
        }

        @JvmStatic
        fun convert(raw: ByteString): VideoDetailBinding? {
            return parseByteString(raw)
        }

        @JvmStatic
        fun convert(pb: VideoDetailPb): VideoDetailBinding {
            return fromProto(pb)
        }

        /**
         * Arguments are positional and must follow the constructor's parameter order; swapping two
         * Int fields such as totalEpisode and payEpisode would still compile.
         */
        fun fromProto(pb: VideoDetailPb): VideoDetailBinding {
            return VideoDetailBinding(
                pb.title,
                pb.coverUrl,
                pb.desc,
                pb.cid,
                pb.totalEpisode,
                pb.payEpisode,
                pb.maxEpisodeCanWatch,
            )
        }

        // Returns null when the data is not a valid message
        fun parseByteString(raw: ByteString): VideoDetailBinding? {
            // Only InvalidProtocolBufferException is caught; other exceptions propagate to the
            // caller.
            try {
                val pb = VideoDetailPb.parseFrom(raw)
                return fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        // Returns null when the data is not a valid message
        fun parseBytes(bs: ByteArray): VideoDetailBinding? {
            try {
                val pb = VideoDetailPb.parseFrom(bs)
                return fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }

    /**
     * Reads nothing from this instance; it returns a new object built only from the message.
     */
    override fun parseResponse(message: VideoDetailPb): VideoDetailBinding {
        return fromProto(message)
    }
}
