/*
 * Turns a GiftSendNotify protobuf message into the mutable S2CWorldGiftNtyBinding. The ByteArray
 * and ByteString overloads parse the raw bytes with GiftSendNotify.parseFrom and pass the message
 * to the message overload. That overload hands the nested session, sender, receiver and gift
 * messages to their own binding converters and copies three integer fields.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.GiftSendNotify
import parser.ResponseParser

/**
 * 全服礼物广播通知 (S2CWorldGiftNty)
 *
 * @property roomSession 直播间会话信息（RoomSessionBinding）
 * @property sender 礼物发送者信息（AudioUserInfoBinding）
 * @property receiverList 礼物接收者列表（AudioUserInfoBinding 列表）
 * @property gift 礼物信息（GiftInfoBinding）
 * @property sendAllFlag 全送标志
 * @property count 送礼数量
 * @property level 礼物等级
 */
data class S2CWorldGiftNtyBinding(
    var roomSession: RoomSessionBinding? = null,

    var sender: AudioUserInfoBinding? = null,

    var receiverList: List<AudioUserInfoBinding> = emptyList(),

    var gift: GiftInfoBinding? = null,

    var sendAllFlag: Int = 0,

    var count: Int = 0,

    var level: Int = 0
) : ResponseParser<S2CWorldGiftNtyBinding, GiftSendNotify> {

    /**
     * Ignores this instance's own fields and returns a new binding built from the message alone.
     */
    override fun parseResponse(message: GiftSendNotify): S2CWorldGiftNtyBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(pb: GiftSendNotify): S2CWorldGiftNtyBinding {
            // Starts from an all-default binding and then sets every field. receiverList keeps the
            // order of the repeated field, and an empty repeated field gives an empty list.
            val binding = S2CWorldGiftNtyBinding()

            // roomSession: LiveRoomSession -> RoomSessionBinding
            val roomSessionPb = pb.roomSession
            // Protobuf getters for message fields return a default instance when the field is
            // unset, so each converter gets a non-null message.
            binding.roomSession = RoomSessionBinding.convert(roomSessionPb)

            // sender -> AudioUserInfoBinding
            val senderPb = pb.sender
            binding.sender = AudioUserInfoBinding.convert(senderPb)

            // receiverList: repeated UserProfile3 -> List<AudioUserInfoBinding>
            binding.receiverList = pb.receiverList.map { AudioUserInfoBinding.convert(it) }

            // gift: GiftInfo -> GiftInfoBinding
            val giftPb = pb.gift
            binding.gift = GiftInfoBinding.convert(giftPb)

            // 基本字段
            binding.sendAllFlag = pb.sendAllFlag.toInt()
            binding.count = pb.count.toInt()
            binding.level = pb.level.toInt()

            return binding
        }

        /** 解析失败时返回 null */
        @JvmStatic
        fun convert(raw: ByteArray): S2CWorldGiftNtyBinding? {
            return try {
                convert(GiftSendNotify.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // Only InvalidProtocolBufferException is caught. Exceptions thrown by the nested
                // converters still reach the caller.
                e.printStackTrace()
                // Null marks bytes that are not a valid GiftSendNotify, so callers must check for
                // it.
                null
            }
        }

        /** 解析失败时返回 null */
        @JvmStatic
        fun convert(raw: ByteString): S2CWorldGiftNtyBinding? {
            return try {
                convert(GiftSendNotify.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // Same handling as the ByteArray overload: the stack trace is printed and null is
                // returned.
                e.printStackTrace()
                null
            }
        }
    }
}
