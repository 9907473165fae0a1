/*
 * Turns a BlessingResponse protobuf, the reply to grabbing a red packet, into a mutable Kotlin
 * data object. It follows the same pattern as the notification binding: every convert overload and
 * parseResponse delegate to fromProto. The byte-based overloads parse first and return null when
 * parsing fails.
 */
package com.obronix.grpc.model.redpacket

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BlessingResponse
import parser.ResponseParser

/** 领取红包响应 */
data class GrabRedPacketRspBinding(
    var rspHead: RspHeadBinding? = null,
    var statusValue: RedPacketStatusBinding? = null,
    var timeLeft: Long = 0L,
    var rewardListList: List<RedPacketRewardBinding> = emptyList()
) : ResponseParser<GrabRedPacketRspBinding, BlessingResponse> {
    companion object {
        @JvmStatic
        fun convert(response: BlessingResponse): GrabRedPacketRspBinding = fromProto(response)

        @JvmStatic
        fun convert(data: ByteArray): GrabRedPacketRspBinding? {
            // InvalidProtocolBufferException is caught here and turned into a null return, so a
            // corrupt reply never reaches fromProto.
            return try {
                fromProto(BlessingResponse.parseFrom(data))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(data: ByteString): GrabRedPacketRspBinding? {
            return try {
                fromProto(BlessingResponse.parseFrom(data))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: BlessingResponse): GrabRedPacketRspBinding {
            return GrabRedPacketRspBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // The status number is handed to RedPacketStatusBinding.fromValue, which alone
                // decides how unknown values are represented.
                this.statusValue = RedPacketStatusBinding.fromValue(pb.statusValue)
                this.timeLeft = pb.timeLeft
                // Rewards keep the proto's order, and an empty proto list gives an empty list.
                this.rewardListList = pb.rewardListList.map { RedPacketRewardBinding.fromProto(it) }
            }
        }
    }

    /**
     * Reuses fromProto so the parser interface and the static helpers cannot drift apart.
     */
    override fun parseResponse(message: BlessingResponse): GrabRedPacketRspBinding = fromProto(message)
}
