/*
 * Maps a GiftWinNotice protobuf message onto a mutable data class describing a gift win: gift id
 * and icon, amount won, winner avatar and nickname, and a nested room session. Every convert
 * overload and parseResponse ends in fromProto, which builds a fresh instance and copies each
 * field across, handing the room session to RoomSessionBinding.fromProto.
 */
package com.obronix.grpc.model.room

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GiftWinNotice
import parser.ResponseParser
import java.nio.ByteBuffer

data class GiftWinInfoBinding(
    var giftId: Int = 0,
    var giftIcon: String = "",
    var winAmount: Int = 0,
    var winnerAvatar: String = "",
    var roomSession: RoomSessionBinding? = null,
    var winnerNickname: String = ""
) : ResponseParser<GiftWinInfoBinding, GiftWinNotice> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteArray): GiftWinInfoBinding? = try {
            fromProto(GiftWinNotice.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GiftWinInfoBinding? = try {
            fromProto(GiftWinNotice.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteString): GiftWinInfoBinding? = try {
            fromProto(GiftWinNotice.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(proto: GiftWinNotice): GiftWinInfoBinding = fromProto(proto)

        /**
         * Starts from the all-default constructor and then overwrites every field, so no
         * constructor default survives into the result.
         */
        fun fromProto(pb: GiftWinNotice): GiftWinInfoBinding = GiftWinInfoBinding().apply {
            giftId = pb.giftId
            giftIcon = pb.giftIcon
            winAmount = pb.winAmount
            winnerAvatar = pb.winnerAvatar
            roomSession = RoomSessionBinding.fromProto(pb.roomSession)
            winnerNickname = pb.winnerNickname
        }
    }

    override fun parseResponse(message: GiftWinNotice): GiftWinInfoBinding = fromProto(message)
}
