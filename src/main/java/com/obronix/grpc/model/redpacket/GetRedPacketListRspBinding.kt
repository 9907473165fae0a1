/*
 * Converts a RoomListResp protobuf into GetRedPacketListRspBinding, which holds the converted
 * header and one RedPacketNtyBinding per entry of the message's list field. parseResponse and
 * every convert overload route to fromProto, so the field mapping lives in one place. The byte
 * overloads return null rather than throw when the payload fails to parse.
 */
package com.obronix.grpc.model.redpacket

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomListResp
import parser.ResponseParser

data class GetRedPacketListRspBinding(
    var rspHead: RspHeadBinding? = null,
    var listList: List<RedPacketNtyBinding> = emptyList(),
) : ResponseParser<GetRedPacketListRspBinding, RoomListResp> {

    override fun parseResponse(message: RoomListResp): GetRedPacketListRspBinding = fromProto(message)



    companion object {
        fun fromProto(pb: RoomListResp):  GetRedPacketListRspBinding {
             return GetRedPacketListRspBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Entries are converted one by one with map, keeping their order and count, and an
                // empty repeated field leaves an empty list rather than null.
                listList = pb.listList.map { RedPacketNtyBinding.fromProto(it)  }
            }

        }

        @JvmStatic
        fun convert(raw: ByteString): GetRedPacketListRspBinding? {
            try {
                val coupon = RoomListResp.parseFrom(raw)
                return fromProto(coupon)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }


        @JvmStatic
        fun convert(roomList: RoomListResp): GetRedPacketListRspBinding {
            return fromProto(roomList)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetRedPacketListRspBinding? {
            try {
                val coupon = RoomListResp.parseFrom(raw)
                return fromProto(coupon)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
