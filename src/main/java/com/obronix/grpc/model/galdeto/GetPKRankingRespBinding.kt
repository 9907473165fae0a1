/*
 * Maps a PK ranking list protobuf response onto a mutable data class. The ByteArray, ByteString
 * and ByteBuffer convert overloads parse first; on invalid input they print the error and return
 * null. The message overload and parseResponse skip parsing. Every path ends in fromProto, which
 * passes each ranking row and the caller's own row to RankingItemBinding.convert.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.RankingListResponse
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * 获取PK排行榜响应
 */
data class GetPKRankingRespBinding(
    // 响应头
    var rspHead: RspHeadBinding? = null,
    // 是否还有更多数据
    var hasNext: Boolean = false,
    // 排行榜数据
    var dataList: List<RankingItemBinding> = listOf(),
    // 翻页上下文
    var pageContextMap: Map<String, String> = mapOf(),
    // 我的排名数据
    var myRanking: RankingItemBinding? = null
): ResponseParser<GetPKRankingRespBinding, RankingListResponse> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteArray): GetPKRankingRespBinding? = try {
            fromProto(RankingListResponse.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }
        @JvmStatic
        fun convert(raw: ByteString): GetPKRankingRespBinding? = try {
            fromProto(RankingListResponse.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }
        @JvmStatic
        fun convert(raw: ByteBuffer): GetPKRankingRespBinding? = try {
            fromProto(RankingListResponse.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }
        @JvmStatic
        fun convert(protobuf: RankingListResponse): GetPKRankingRespBinding = fromProto(protobuf)
        /**
         * The order of the assignments does not matter, because each one reads only from the proto
         * and none depends on another.
         */
        fun fromProto(pb: RankingListResponse): GetPKRankingRespBinding = pb.run {
            GetPKRankingRespBinding().also { binding ->
                binding.rspHead = RspHeadBinding.fromProto(rspHead)
                binding.hasNext = this.hasNext
                // Rows are converted one by one in the order the proto holds them, so any ranking
                // order in the response is kept.
                binding.dataList = this.dataList.map { RankingItemBinding.convert(it) }
                binding.pageContextMap = this.pageContextMap.mapValues { it.value }
                // myRanking is always assigned from convert's result here, so it stays null only
                // if that call returns null.
                binding.myRanking = RankingItemBinding.convert(this.myRanking)
            }
        }
    }

    override fun parseResponse(message: RankingListResponse): GetPKRankingRespBinding = fromProto(message)
}
