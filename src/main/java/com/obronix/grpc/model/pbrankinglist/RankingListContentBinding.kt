/*
 * Turns a UserRank protobuf message into a mutable RankingListContentBinding, the entry for one
 * user on the ranking list. Every convert overload and parseResponse lead to fromProto. The two
 * byte-based overloads parse the message first and return null when parsing fails. The overloads
 * that take a message always return an entity.
 */
package com.obronix.grpc.model.pbrankinglist

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserRank
import parser.ResponseParser

/**
 * @Description: 视频房排行榜信息
 */
data class RankingListContentBinding(
    var userInfo: AudioUserInfoBinding? = null,
    var cumulativeTotal: Int = 0,
    var rank: Int = 0,
    var changeNum: Long = 0
) : ResponseParser<RankingListContentBinding, UserRank>{
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): RankingListContentBinding? {
            // Stays null if parseFrom throws, so a malformed payload gives null instead of an
            // exception; only InvalidProtocolBufferException is caught.
            var entity: RankingListContentBinding? = null
            try {
                val orderItem = UserRank.parseFrom(raw)
                entity = fromProto(orderItem)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }

            return entity
        }

        @JvmStatic
        fun convert(pb: UserRank): RankingListContentBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): RankingListContentBinding? {
            var entity: RankingListContentBinding? = null
            try {
                val orderItem = UserRank.parseFrom(raw)
                entity = fromProto(orderItem)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }

            return entity
        }

        /**
         * Starts from the default values and copies each field. In generated protobuf code, an
         * unset userInfo is read as the default instance, not null, so
         * AudioUserInfoBinding.fromProto always receives a message.
         */
        fun fromProto(pb: UserRank): RankingListContentBinding {
            val entity = RankingListContentBinding()
            entity.userInfo = AudioUserInfoBinding.fromProto(pb.userInfo)
            entity.cumulativeTotal = pb.cumulativeTotal
            entity.rank = pb.rank
            entity.changeNum = pb.changeNum

            return entity
        }
    }

    /**
     * Lets generic ResponseParser code decode a UserRank and get the same result as convert(pb).
     */
    override fun parseResponse(message: UserRank): RankingListContentBinding {
        return fromProto(message)
    }
}
