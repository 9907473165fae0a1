/*
 * Converts a RecommendVideoResponse protobuf, the play-end recommendation reply, into a holder
 * with a response head and a list of recommended videos. Every entry point ends in fromProto. Byte
 * input is parsed first, and an InvalidProtocolBufferException is printed and turned into a null
 * result.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RecommendVideoResponse
import parser.ResponseParser

/** 播放结束后推荐 */
data class PlayEndRecommendV2RspBinding(
    var rspHead: RspHeadBinding? = null,
    var recommendVideoListList: List<RecommendVideoBinding> = emptyList()
) : ResponseParser<PlayEndRecommendV2RspBinding, RecommendVideoResponse> {
    override fun parseResponse(message: RecommendVideoResponse): PlayEndRecommendV2RspBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): PlayEndRecommendV2RspBinding? = try {
            fromProto(RecommendVideoResponse.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(raw: ByteArray): PlayEndRecommendV2RspBinding? = try {
            fromProto(RecommendVideoResponse.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(pb: RecommendVideoResponse): PlayEndRecommendV2RspBinding = fromProto(pb)

        fun fromProto(pb: RecommendVideoResponse): PlayEndRecommendV2RspBinding {
            val data = PlayEndRecommendV2RspBinding()
            // rspHead is set on every conversion, because protobuf returns a default header
            // instance when the field is absent.
            data.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            val recommendVideoListListInner = ArrayList<RecommendVideoBinding>()
            for (item in pb.recommendVideoListList) {
                // Each item goes through RecommendVideoBinding.convert in message order. An empty
                // repeated field leaves an empty list.
                recommendVideoListListInner.add(RecommendVideoBinding.convert(item))
            }
            data.recommendVideoListList = recommendVideoListListInner
            return data
        }
    }
}
