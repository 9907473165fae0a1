/*
 * Turns a LiveConfigResponse protobuf into GetRedPacketConfRspBinding. The header is converted
 * through RspHeadBinding, and each entry of the normal and super config lists through
 * RedPacketConfBinding. parseResponse and all three convert overloads delegate to fromProto. The
 * ByteString and ByteArray overloads parse first and, on InvalidProtocolBufferException, print the
 * trace and yield null.
 */
package com.obronix.grpc.model.redpacket

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LiveConfigResponse
import parser.ResponseParser

data class GetRedPacketConfRspBinding(
    var rspHead: RspHeadBinding? = null,
    var latency: Int = 0,
    var ttl: Int = 0,
    var normalConfigList: List<RedPacketConfBinding> = emptyList(),
    var superConfigList: List<RedPacketConfBinding> = emptyList(),
    var balance: Int = 0
) : ResponseParser<GetRedPacketConfRspBinding, LiveConfigResponse> {

    companion object {
        fun fromProto(pb: LiveConfigResponse): GetRedPacketConfRspBinding {
            return GetRedPacketConfRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                latency = pb.latency
                ttl = pb.ttl
                // Both lists are rebuilt with map, so each result has the same order and length as
                // the message's repeated field, and an empty repeated field gives an empty list.
                normalConfigList =
                    pb.normalConfigList.map { RedPacketConfBinding.convert(it) }
                superConfigList =
                    pb.superConfigList.map { RedPacketConfBinding.convert(it) }
                balance = pb.balance
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetRedPacketConfRspBinding? {
            try {
                val coupon = LiveConfigResponse.parseFrom(raw)
                return fromProto(coupon)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            // Reached only when parsing failed, since the success path returns from inside the try
            // block.
            return null
        }

        @JvmStatic
        fun convert(liveConfig: LiveConfigResponse): GetRedPacketConfRspBinding {
            return fromProto(liveConfig)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetRedPacketConfRspBinding? {
            try {
                val coupon = LiveConfigResponse.parseFrom(raw)
                return fromProto(coupon)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }

    override fun parseResponse(message: LiveConfigResponse): GetRedPacketConfRspBinding {
        return fromProto(message)
    }
}
