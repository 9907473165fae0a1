/*
 * Turns a GiftSendNotice protobuf message into a mutable Kotlin data class that copies its fields.
 * The nested sender, receiver list and gift are converted by their own binding types. Every entry
 * point ends in fromProto: the static convert overloads (for a parsed message, ByteBuffer,
 * ByteArray or ByteString) and the instance method parseResponse. The raw-byte overloads parse
 * first and return null instead of throwing when the bytes are malformed.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GiftSendNotice
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * Every property has a default, so an instance can be built with no arguments, for example just to
 * call parseResponse.
 */
data class SendGiftNtyBinding(
    var sender: AudioUserInfoBinding? = null,
    var userInfoList: List<AudioUserInfoBinding> = emptyList(),
    var gift: GiftInfoBinding? = null,
    var sendAllFlag: Int = 0,
    var count: Int = 0,
    var expValue: Int = 0,
    var hostIncome: Int = 0,
    var receiverIncome: Int = 0,
    var level: Int = 0,
    var toUserNum: Int = 0,
    var hostRate: Int = 0,
    var doubleHostIncome: Double = 0.0,
    var doubleReceiverIncome: Double = 0.0,
    var hostSessionIncome: Int = 0,
    var sessionId: String = "",
    var luckyGift: Boolean = false,
    var luckyWinTimes: Int = 0,
    var luckyWinCoins: Double = 0.0
) : ResponseParser<SendGiftNtyBinding, GiftSendNotice> {

    companion object {
        /**
         * Copies each field one to one, and userInfoList keeps the message's order; an empty
         * repeated field gives an empty list. The sender and gift are passed straight to their own
         * fromProto, so an unset field reaches them as the protobuf default instance, not null.
         */
        fun fromProto(pb: GiftSendNotice): SendGiftNtyBinding {
            return SendGiftNtyBinding(
                sender = AudioUserInfoBinding.fromProto(pb.sender),
                userInfoList = pb.userInfoList.map { AudioUserInfoBinding.fromProto(it) },
                gift = GiftInfoBinding.fromProto(pb.gift),
                sendAllFlag = pb.sendAllFlag,
                count = pb.count,
                expValue = pb.expValue,
                hostIncome = pb.hostIncome,
                receiverIncome = pb.receiverIncome,
                level = pb.level,
                toUserNum = pb.toUserNum,
                hostRate = pb.hostRate,
                doubleHostIncome = pb.doubleHostIncome,
                doubleReceiverIncome = pb.doubleReceiverIncome,
                hostSessionIncome = pb.hostSessionIncome,
                sessionId = pb.sessionId,
                luckyGift = pb.luckyGift,
                luckyWinTimes = pb.luckyWinTimes,
                luckyWinCoins = pb.luckyWinCoins,
            )
        }

        /**
         * JvmStatic lets Java callers use these as static methods; this overload only forwards to
         * fromProto.
         */
        @JvmStatic
        fun convert(pb: GiftSendNotice): SendGiftNtyBinding {
            return fromProto(pb)
        }

        // Returns null when the bytes are not a valid message
        @JvmStatic
        fun convert(raw: ByteBuffer): SendGiftNtyBinding? {
            return try {
                fromProto(GiftSendNotice.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // The stack trace goes to standard error, and the caller must handle the null
                // return.
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): SendGiftNtyBinding? {
            return try {
                fromProto(GiftSendNotice.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): SendGiftNtyBinding? {
            return try {
                fromProto(GiftSendNotice.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Ignores this instance's own fields and returns a new object built from message.
     */
    override fun parseResponse(message: GiftSendNotice): SendGiftNtyBinding {
        return fromProto(message)
    }
}
