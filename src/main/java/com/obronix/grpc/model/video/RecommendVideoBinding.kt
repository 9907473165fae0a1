/*
 * Converts a RecommendResponse protobuf into a mutable RecommendVideoBinding. The recommended
 * video and the link info are each converted by their own binding types. The ByteArray and
 * ByteString overloads parse the bytes into the message first and then take the same path.
 */
package com.obronix.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RecommendResponse
import parser.ResponseParser

data class RecommendVideoBinding(
    var recommendVideo: VideoInfoBinding? = null,
    var linkInfo: LinkInfoBinding? = null,
) : ResponseParser<RecommendVideoBinding, RecommendResponse> {
    /**
     * Nothing is read from this instance; a new binding is built from the message, so even a
     * default-constructed receiver works as a parser.
     */
    override fun parseResponse(message: RecommendResponse): RecommendVideoBinding =
        RecommendVideoBinding.convert(message)

    companion object {
        @JvmStatic
        fun convert(pb: RecommendResponse): RecommendVideoBinding {
            return RecommendVideoBinding().apply {
                recommendVideo = VideoInfoBinding.convert(pb.recommendVideo)
                linkInfo = LinkInfoBinding.fromProto(pb.linkInfo)
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): RecommendVideoBinding? {
            // Malformed bytes print a stack trace and give null instead of throwing, so callers
            // must null-check the result.
            return try {
                RecommendVideoBinding.convert(RecommendResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): RecommendVideoBinding? {
            return try {
                RecommendVideoBinding.convert(RecommendResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
