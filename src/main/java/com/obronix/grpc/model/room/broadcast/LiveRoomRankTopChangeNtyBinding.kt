/*
 * Wraps a rank-top protobuf message in a data object holding its list of strings. Bytes, byte
 * buffers and ByteStrings are parsed first and passed to the message overload, which parseResponse
 * also calls, so the conversion rules live in one place.
 */
package com.obronix.grpc.model.room.broadcast

import app.proto.RankTopList
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

data class LiveRoomRankTopChangeNtyBinding(

    /**
     * 排行榜前列
     */
    var rankTopList: List<String> = emptyList(),

    ) :
    ResponseParser<LiveRoomRankTopChangeNtyBinding, RankTopList> {

    companion object {

        @JvmStatic
        fun convert(bs: ByteArray) = try {
            convert(RankTopList.parseFrom(bs))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(buffer: ByteBuffer) = try {
            convert(RankTopList.parseFrom(buffer))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(string: ByteString) = try {
            convert(RankTopList.parseFrom(string))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(pb: RankTopList): LiveRoomRankTopChangeNtyBinding {
            val binding = LiveRoomRankTopChangeNtyBinding()
            // filterNotNull drops any null entries, so the list holds only non-null strings, kept
            // in their original order.
            binding.rankTopList = pb.rankTopList.filterNotNull()
            return binding
        }
    }

    override fun parseResponse(message: RankTopList): LiveRoomRankTopChangeNtyBinding {
        return convert(message)
    }
}
