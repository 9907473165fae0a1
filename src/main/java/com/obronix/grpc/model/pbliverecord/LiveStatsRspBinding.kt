/*
 * Copies a RoomStatsResponse protobuf message field by field into a mutable data object with
 * coins, fans, viewers, timing, income and game-profit values. Every conversion path ends in
 * fromProto: the message overload, the ByteString, ByteBuffer and byte-array overloads, and
 * parseResponse. fromProto fills a default instance inside apply. The raw overloads decode first,
 * so fromProto only receives parsed messages.
 */
package com.obronix.grpc.model.pbliverecord

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomStatsResponse
import parser.ResponseParser
import java.nio.ByteBuffer

data class LiveStatsRspBinding(
    var rspHead: RspHeadBinding? = null,
    var coins: Int = 0,
    var newFans: Int = 0,
    var viewers: Int = 0,
    var startTime: Long = 0L,
    var statusValue: LiveStatusBinding? = null,
    var duration: Int = 0,
    var amount: Int = 0,
    var income: Double = 0.0,
    var hasGameProfit: Boolean = false,
    var hostGameProfit: Double = 0.0
) : ResponseParser<LiveStatsRspBinding, RoomStatsResponse> {
    companion object {
        fun fromProto(pb: RoomStatsResponse): LiveStatsRspBinding = LiveStatsRspBinding().apply {
            rspHead = RspHeadBinding.Companion.fromProto(pb.rspHead)
            coins = pb.coins
            newFans = pb.newFans
            viewers = pb.viewers
            startTime = pb.startTime
            // Status is the only copied field that can become null, because the raw number goes
            // through LiveStatusBinding.fromValue. So 1 gives LIVE_STATUS_LIVE, while an unlisted
            // number such as 5 gives null rather than LIVE_STATUS_UNKNOWN.
            statusValue = LiveStatusBinding.fromValue(pb.statusValue)
            duration = pb.duration
            amount = pb.amount
            income = pb.income
            hasGameProfit = pb.hasGameProfit
            hostGameProfit = pb.hostGameProfit
        }

        @JvmStatic
        fun convert(pb: RoomStatsResponse): LiveStatsRspBinding = fromProto(pb)

        // Parse failures are printed and yield null
        @JvmStatic
        fun convert(raw: ByteString): LiveStatsRspBinding? = try {
            fromProto(RoomStatsResponse.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): LiveStatsRspBinding? = try {
            fromProto(RoomStatsResponse.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteArray): LiveStatsRspBinding? = try {
            fromProto(RoomStatsResponse.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Lets generic ResponseParser callers get the same object that the static convert(pb) returns.
     */
    override fun parseResponse(message: RoomStatsResponse): LiveStatsRspBinding = fromProto(message)
}
