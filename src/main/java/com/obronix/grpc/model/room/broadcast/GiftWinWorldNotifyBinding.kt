/*
 * Builds a GiftWinWorldNotifyBinding from a GiftWinNotice2 message, or from its serialized form in
 * a ByteBuffer, ByteArray or ByteString. Each byte overload parses with GiftWinNotice2.parseFrom
 * and hands the result to the message overload. That overload copies every field across and
 * converts the nested room session through RoomSessionBinding.fromProto.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.RoomSessionBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GiftWinNotice2
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * 礼物中奖通知
 */
data class GiftWinWorldNotifyBinding(
    var roomSession: RoomSessionBinding? = null,
    var giftId: Int = 0,
    var giftIcon: String = "",
    var winAmount: Int = 0,
    var winnerAvatar: String = "",
    var winTimes: Int = 0
) : ResponseParser<GiftWinWorldNotifyBinding, GiftWinNotice2> {

    companion object {
        @JvmStatic
        fun convert(pb: GiftWinNotice2): GiftWinWorldNotifyBinding {
            // The constructor lists roomSession first, in a different order from this call, and
            // named arguments keep that mismatch harmless.
            return GiftWinWorldNotifyBinding(
                roomSession = RoomSessionBinding.fromProto(pb.roomSession),
                giftId = pb.giftId,
                giftIcon = pb.giftIcon,
                winAmount = pb.winAmount,
                winnerAvatar = pb.winnerAvatar,
                winTimes = pb.winTimes
            )
        }
        @JvmStatic
        fun convert(raw: ByteBuffer): GiftWinWorldNotifyBinding? {
            return try {
                // A parse failure is printed and returned as null. Callers must null-check these
                // three overloads, while the message overload never returns null.
                convert(GiftWinNotice2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(raw: ByteArray): GiftWinWorldNotifyBinding? {
            return try {
                convert(GiftWinNotice2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(raw: ByteString): GiftWinWorldNotifyBinding? {
            return try {
                convert(GiftWinNotice2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Delegates straight to the companion, so the result is a new object and this instance stays
     * unchanged.
     */
    override fun parseResponse(message: GiftWinNotice2): GiftWinWorldNotifyBinding = convert(message)
}
