/*
 * Turns a BlessingReward protobuf message into a mutable Kotlin data object. Every convert
 * overload and parseResponse ends in fromProto. The ByteArray and ByteString overloads first parse
 * the wire bytes. fromProto builds a default instance and overwrites every field inside apply, so
 * constructor defaults never survive a conversion.
 */
package com.obronix.grpc.model.redpacket

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BlessingReward
import parser.ResponseParser

/**
 * 红包领取通知 Binding
 */
data class GrabRedPacketNtyBinding(
    var seqId: Long = 0,
    var senderInfo: AudioUserInfoBinding? = null,
    var receiverInfo: AudioUserInfoBinding? = null,
    var typeValue: RedPacketTypeBinding? = null,
    var levelValue: RedPacketLevelBinding? = null,
    var blessingWord: String = "",
    var rewardListList: List<RedPacketRewardBinding> = emptyList(),
    var finished: Boolean = false
) : ResponseParser<GrabRedPacketNtyBinding, BlessingReward> {
    companion object {
        @JvmStatic
        fun convert(proto: BlessingReward): GrabRedPacketNtyBinding = fromProto(proto)

        @JvmStatic
        fun convert(protoBytes: ByteArray): GrabRedPacketNtyBinding? {
            // A malformed payload is reported only through printStackTrace and comes back as null,
            // so callers of the byte-based overloads must null-check the result.
            return try {
                val proto = BlessingReward.parseFrom(protoBytes)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(protoBytes: ByteString): GrabRedPacketNtyBinding? {
            return try {
                val proto = BlessingReward.parseFrom(protoBytes)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: BlessingReward): GrabRedPacketNtyBinding {
            return GrabRedPacketNtyBinding().apply {
                this.seqId = pb.seqId
                // Sender and receiver each go through AudioUserInfoBinding.fromProto, so the exact
                // user mapping lives there rather than here.
                this.senderInfo = AudioUserInfoBinding.fromProto(pb.senderInfo)
                this.receiverInfo = AudioUserInfoBinding.fromProto(pb.receiverInfo)
                this.typeValue = RedPacketTypeBinding.fromValue(pb.typeValue)
                // The level is mapped inline. A raw 0 gives kNormal and 1 gives kSuper. Any other
                // number, for example 2, leaves levelValue null, so supporting a new level means
                // adding a branch here.
                this.levelValue = when (pb.levelValue) {
                    0 -> RedPacketLevelBinding.kNormal
                    1 -> RedPacketLevelBinding.kSuper
                    else -> null
                }
                this.blessingWord = pb.blessingWord
                // Rewards keep the proto's order, one binding per entry, and an empty proto list
                // yields an empty list.
                this.rewardListList = pb.rewardListList.map { RedPacketRewardBinding.fromProto(it) }
                this.finished = pb.finished
            }
        }
    }

    /**
     * Lets code that is generic over ResponseParser get exactly the same mapping as the static
     * convert calls.
     */
    override fun parseResponse(message: BlessingReward): GrabRedPacketNtyBinding = fromProto(message)
}
