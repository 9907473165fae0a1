/*
 * Converts a RewardActivityResponse protobuf into a data object that describes a reward task: its
 * response header, reward amounts, end time, status and levels. Every convert overload and
 * parseResponse goes through fromProto. fromProto hands the header to RspHeadBinding and each
 * level to DiyTaskLevelBinding.fromProto, so nested levels get the same mapping as standalone
 * ones.
 */
package com.obronix.grpc.model.recharge

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RewardActivityResponse
import java.nio.ByteBuffer
import parser.ResponseParser

data class QueryDiyTaskDetailsRspBinding(
    var rspHead: RspHeadBinding? = null,

    var desc: String  = "",

    var reachReward: Long = 0L,

    var totalReward: Long = 0,

    var endTime: Long = 0,

    var statusValue: TaskStatusBinding? = null,

    var levelsList: List<DiyTaskLevelBinding> = listOf(),

    ) : ResponseParser<QueryDiyTaskDetailsRspBinding, RewardActivityResponse> {
    companion object {
        fun fromProto(pb: RewardActivityResponse): QueryDiyTaskDetailsRspBinding {
            return QueryDiyTaskDetailsRspBinding(
                rspHead = RspHeadBinding.fromProto(pb.rspHead),
                desc = pb.desc,
                reachReward = pb.reachReward,
                totalReward = pb.totalReward,
                endTime = pb.endTime * 1000, //后端返回的是秒，这里乘以1000，转换为毫秒
                statusValue = TaskStatusBinding.lookup(pb.status),
                levelsList = pb.levelsList.map { DiyTaskLevelBinding.fromProto(it) },
            )
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): QueryDiyTaskDetailsRspBinding? {
            // A malformed buffer is logged with printStackTrace and reported as null, so callers
            // must check for null.
            return try {
                val resp = RewardActivityResponse.parseFrom(raw)
                fromProto(resp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): QueryDiyTaskDetailsRspBinding? {
            return try {
                val resp = RewardActivityResponse.parseFrom(raw)
                fromProto(resp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): QueryDiyTaskDetailsRspBinding? {
            return try {
                val resp = RewardActivityResponse.parseFrom(raw)
                fromProto(resp)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * The message is already parsed, so no parse error can occur here and the result is never
         * null.
         */
        @JvmStatic
        fun convert(resp: RewardActivityResponse): QueryDiyTaskDetailsRspBinding {
            return fromProto(resp)
        }
    }

    override fun parseResponse(message: RewardActivityResponse): QueryDiyTaskDetailsRspBinding {
        return fromProto(message)
    }
}
