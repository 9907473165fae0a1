/*
 * Maps a RankingListRsp protobuf message, a whole ranking-list response, into
 * VideoRoomRankingRspBinding. fromProto converts the header through RspHeadBinding. It converts
 * each ranking entry and the uidRanking entry through RankingListContentBinding.fromProto, then
 * copies maxCount. The convert overloads and parseResponse all use that one path. The byte-based
 * overloads return null on a parse failure.
 */
package com.obronix.grpc.model.pbrankinglist

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RankingListRsp
import parser.ResponseParser

data class VideoRoomRankingRspBinding(
    var rspHead: RspHeadBinding? = null,
    var rankingRptListList: List<RankingListContentBinding> = emptyList(),
    var uidRanking: RankingListContentBinding? = null,
    var maxCount: Int = 0
) : ResponseParser<VideoRoomRankingRspBinding, RankingListRsp> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): VideoRoomRankingRspBinding? {
            // A null result means the bytes could not be decoded. Any exception other than
            // InvalidProtocolBufferException still propagates to the caller.
            var entity: VideoRoomRankingRspBinding? = null
            try {
                val orderItem = RankingListRsp.parseFrom(raw)
                entity = fromProto(orderItem)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }

            return entity
        }

        @JvmStatic
        fun convert(pb: RankingListRsp): VideoRoomRankingRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): VideoRoomRankingRspBinding? {
            var entity: VideoRoomRankingRspBinding? = null
            try {
                val orderItem = RankingListRsp.parseFrom(raw)
                entity = fromProto(orderItem)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }

            return entity
        }

        fun fromProto(pb: RankingListRsp): VideoRoomRankingRspBinding {
            val entity = VideoRoomRankingRspBinding()
            entity.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // The loop keeps the message's order, so entry i here matches entry i in the response.
            // An empty repeated field gives an empty list.
            val list = ArrayList<RankingListContentBinding>()
            for (pbItem in pb.rankingRptListList) {
                val item = RankingListContentBinding.fromProto(pbItem)
                list.add(item)
            }
            entity.rankingRptListList = list
            // uidRanking is never null after this line. If the message lacks it, the protobuf
            // default instance converts to an entry whose rank, cumulativeTotal and changeNum are
            // all zero.
            entity.uidRanking = RankingListContentBinding.fromProto(pb.uidRanking)
            entity.maxCount = pb.maxCount

            return entity
        }
    }

    /**
     * Gives generic ResponseParser callers the same conversion as convert(pb).
     */
    override fun parseResponse(message: RankingListRsp): VideoRoomRankingRspBinding {
        return fromProto(message)
    }
}
