/*
 * Wraps the play-end recommendation response as a binding holding a converted response header and
 * one recommended video. Protobuf messages, raw bytes or a ByteString all route into fromProto,
 * with byte decoding failures reported as null.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.PlayEndRecommendRspProto
import parser.ResponseParser

data class PlayEndRecommendRspBinding(
    var rspHead: RspHeadBinding? = null,
    var recommendVideo: VideoInfoBinding? = null
) : ResponseParser<PlayEndRecommendRspBinding, PlayEndRecommendRspProto> {
    /**
     * Returns a new binding built from the message and ignores the receiver's own values.
     */
    override fun parseResponse(message: PlayEndRecommendRspProto): PlayEndRecommendRspBinding {
        return fromProto(message)
    }

    companion object {

        @JvmStatic
        fun convert(it: PlayEndRecommendRspProto): PlayEndRecommendRspBinding {
            return fromProto(it)
        }

        @JvmStatic
        fun convert(it: ByteArray): PlayEndRecommendRspBinding? {
            return parseFromBytes(it)
        }

        @JvmStatic
        fun convert(it: ByteString): PlayEndRecommendRspBinding? {
            return parseFromByteString(it)
        }

        fun fromProto(pb: PlayEndRecommendRspProto): PlayEndRecommendRspBinding {
            val binding = PlayEndRecommendRspBinding()
            // Protobuf getters return a default instance for an unset sub-message, so both
            // conversions run even when the server sent neither, and absence cannot be detected
            // here.
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            binding.recommendVideo = VideoInfoBinding.fromProto(pb.recommendVideo)
            return binding
        }

        /**
         * Invalid protobuf input prints the stack trace and yields null instead of throwing.
         */
        fun parseFromBytes(raw: ByteArray): PlayEndRecommendRspBinding? {
            return try {
                fromProto(PlayEndRecommendRspProto.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun parseFromByteString(raw: ByteString): PlayEndRecommendRspBinding? {
            return try {
                fromProto(PlayEndRecommendRspProto.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
