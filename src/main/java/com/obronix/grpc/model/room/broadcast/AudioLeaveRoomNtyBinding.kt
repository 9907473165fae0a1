/*
 * Converts a ViewerStats message into an AudioLeaveRoomNtyBinding for a leave-room broadcast. The
 * binding carries the current viewer count and the count of charging viewers. Raw bytes go through
 * ViewerStats.parseFromBytes or parseFromByteString and then through the shared message overload,
 * which parseResponse also calls.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.ViewerStats
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

/**
 * 离开房间广播
 */
data class AudioLeaveRoomNtyBinding(
    var viewerNum: Int = 0, // 在看人数
    var newChargeUserNum: Int = 0 //直播间总观看充值用户数
) : ResponseParser<AudioLeaveRoomNtyBinding, ViewerStats> {

    override fun parseResponse(message: ViewerStats): AudioLeaveRoomNtyBinding = convert(message)

    companion object {
        @JvmStatic
        fun convert(pb: ViewerStats): AudioLeaveRoomNtyBinding = AudioLeaveRoomNtyBinding().apply {
            // Both counts are copied unchanged onto a new instance, so no value from an earlier
            // conversion carries over.
            viewerNum = pb.viewerNum
            newChargeUserNum = pb.newChargeUserNum
        }

        @JvmStatic
        fun convert(raw: ByteArray): AudioLeaveRoomNtyBinding? =
            try {
                convert(ViewerStats.parseFromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(raw: ByteString): AudioLeaveRoomNtyBinding? =
            try {
                convert(ViewerStats.parseFromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                // Only InvalidProtocolBufferException becomes null. Other failures from these
                // parse calls propagate to the caller.
                null
            }
    }
}
