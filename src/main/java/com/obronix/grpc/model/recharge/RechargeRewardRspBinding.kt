/*
 * Maps a GreedyGoodsInfo protobuf message into a flat mutable binding holding the response head
 * plus goods id, fid, days, greedy count and icon. The byte-based convert overloads parse first
 * and return null after printing the stack trace on malformed input. The message overload and
 * parseResponse map directly through fromProto.
 */
package com.obronix.grpc.model.recharge

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GreedyGoodsInfo
import parser.ResponseParser

data class RechargeRewardRspBinding(
    var rspHead: RspHeadBinding? = null,
    var goodsId: Long = 0L,
    var fid: String = "",
    var days: Int = 0,
    var greedyCount: Int = 0,
    var greedyIcon: String = ""
): ResponseParser<RechargeRewardRspBinding, GreedyGoodsInfo> {
    companion object {
        @JvmStatic
        fun convert(info: GreedyGoodsInfo): RechargeRewardRspBinding = fromProto(info)

        @JvmStatic
        fun convert(raw: ByteArray): RechargeRewardRspBinding? {
            return try {
                fromProto(GreedyGoodsInfo.parseFromByteArray(raw))
            }catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): RechargeRewardRspBinding? {
            return try {
                fromProto(GreedyGoodsInfo.parseFromByteString(raw))
            }catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Every field is read through an explicit pb, so the with receiver does not change which
         * values are copied.
         */
        fun fromProto(pb: GreedyGoodsInfo): RechargeRewardRspBinding = with(pb) {
            RechargeRewardRspBinding().apply {
                // With no this qualifier, rspHead still resolves to the binding, because apply's
                // receiver is innermost and wins over pb's.
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                this.goodsId = pb.goodsId
                this.fid = pb.fid
                this.days = pb.days
                this.greedyCount = pb.greedyCount
                this.greedyIcon = pb.greedyIcon
            }
        }
    }

    override fun parseResponse(message: GreedyGoodsInfo): RechargeRewardRspBinding = fromProto(message)
}
