/*
 * Maps an EpisodeListRsp protobuf message into a mutable Kotlin data class holding the header, the
 * episodes, the paging flag, maxWatchEpisode and forIaa. Every entry point ends in fromProto,
 * which does the field-by-field copy: the instance parseResponse, the message convert, and the
 * ByteArray and ByteString convert overloads. The byte overloads parse first and return null on
 * malformed input instead of throwing.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.EpisodeListRsp
import parser.ResponseParser

/**
 * 剧集列表响应的「数据类绑定」
 */
data class GetEpisodeListResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var episodeListList: List<EpisodeInfoBinding> = emptyList(),
    var hasNextPage: Boolean = false,
    var maxWatchEpisode: Int = 0,
    var forIaa: Boolean = false
) : ResponseParser<GetEpisodeListResponseBinding, EpisodeListRsp> {

    /**
     * The receiver's own fields are never read, so even a default-constructed instance can serve
     * as the parser and always yields a fresh object.
     */
    override fun parseResponse(message: EpisodeListRsp): GetEpisodeListResponseBinding =
        GetEpisodeListResponseBinding.fromProto(message)

    companion object Companion {
        fun fromProto(pb: EpisodeListRsp): GetEpisodeListResponseBinding {
            return GetEpisodeListResponseBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Episodes keep their proto order, and an empty repeated field gives an empty
                // list.
                this.episodeListList = pb.episodeListList.map { EpisodeInfoBinding.fromProto(it) }
                this.hasNextPage = pb.hasNextPage
                this.maxWatchEpisode = pb.maxWatchEpisode
                this.forIaa = pb.forIaa
            }
        }

        @JvmStatic
        fun convert(pb: EpisodeListRsp): GetEpisodeListResponseBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): GetEpisodeListResponseBinding? {
            // Only InvalidProtocolBufferException is caught: it is printed and turned into null,
            // while any other exception still propagates to the caller.
            return try {
                convert(EpisodeListRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetEpisodeListResponseBinding? {
            return try {
                convert(EpisodeListRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
