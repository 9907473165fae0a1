/*
 * Turns a serialized or already parsed episode-list response message into a mutable Kotlin
 * binding. The byte-based convert overloads parse the message and hand it to the message overload,
 * which builds a default binding and copies each field onto it. parseResponse also goes through
 * that same overload.
 */
package com.synomex.common.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetEpisodeListRspProto
import parser.ResponseParser

data class GetEpisodeListResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var episodeListList: List<EpisodeInfoBinding> = emptyList(),
    var hasNextPage: Boolean = false,
    var maxWatchEpisode: Int = 0
) : ResponseParser<GetEpisodeListResponseBinding, GetEpisodeListRspProto> {

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GetEpisodeListResponseBinding? {
            return try {
                convert(GetEpisodeListRspProto.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: GetEpisodeListRspProto): GetEpisodeListResponseBinding {
            val binding = GetEpisodeListResponseBinding()

            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // mapNotNull drops any entry for which parseMessage returns null, so this list can be
            // shorter than the message's list.
            binding.episodeListList = pb.episodeListList.mapNotNull { EpisodeInfoBinding.parseMessage(it) }
            binding.hasNextPage = pb.hasNextPage
            binding.maxWatchEpisode = pb.maxWatchEpisode

            return binding
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetEpisodeListResponseBinding? {
            return try {
                convert(GetEpisodeListRspProto.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun parseResponse(message: GetEpisodeListRspProto): GetEpisodeListResponseBinding {
        return convert(message)
    }
}
