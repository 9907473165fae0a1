/*
 * Copies a RankRewardResponse protobuf message into a mutable binding of rank, group numbers and
 * converted rewards. The byte-array and ByteString overloads parse first and return null on
 * malformed input, then reuse the message overload, as parseResponse does.
 */
package com.obronix.grpc.model.redpacket

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RankRewardResponse
import parser.ResponseParser

/**
 * 红包配置
 */
data class RedPacketConfBinding(
    var rank: Int = 0, // 排名
    var groupsList: List<Int> = listOf(), // 分组
    var rewardListList: List<RedPacketRewardBinding> = listOf() // 奖励信息
) : ResponseParser<RedPacketConfBinding, RankRewardResponse> {

    /**
     * The receiver's fields are unused; a fresh binding is built from the message.
     */
    override fun parseResponse(message: RankRewardResponse): RedPacketConfBinding {
        return convert(message)
    }

    companion object {

        @JvmStatic
        fun convert(raw: ByteArray): RedPacketConfBinding? {
            // Only parse errors are caught here: the trace is printed and null returned.
            return try {
                convert(RankRewardResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): RedPacketConfBinding? {
            return try {
                convert(RankRewardResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }


        @JvmStatic
        fun convert(pb: RankRewardResponse): RedPacketConfBinding {
            val binding = RedPacketConfBinding()
            binding.rank = pb.rank
            // filterNotNull gives a List<Int> from the Java boxed list, dropping nulls.
            binding.groupsList = pb.groupsList.filterNotNull()
            // Reward order follows the message.
            binding.rewardListList = pb.rewardListList.map {
                RedPacketRewardBinding.convert(it)
            }
            return binding
        }
    }
}
