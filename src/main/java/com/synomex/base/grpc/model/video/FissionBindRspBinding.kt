/*
 * Converts a FissionBindRsp protobuf, either raw bytes or a parsed message, into a mutable binding
 * holding the response header and the bind reward amount. The convert overloads and parseResponse
 * all route to fromResponse. The two byte-based helpers parse first and return null on a malformed
 * message instead of throwing.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.FissionBindRsp
import parser.ResponseParser

data class FissionBindRspBinding(
    var rspHead: RspHeadBinding? = null,//通用响应
    var bindRewardCoin: Int = 0,//用户绑定奖励
): ResponseParser<FissionBindRspBinding, FissionBindRsp> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): FissionBindRspBinding? = fromByteString(raw)
        @JvmStatic
        fun convert(response: FissionBindRsp): FissionBindRspBinding = fromResponse(response)
        @JvmStatic
        fun convert(bytes: ByteArray): FissionBindRspBinding? = fromByteArray(bytes)
        fun fromByteString(raw: ByteString): FissionBindRspBinding? {
            try {
                val proto = FissionBindRsp.parseFrom(raw)
                return fromResponse(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
        fun fromResponse(pb: FissionBindRsp): FissionBindRspBinding {
            // Fields start at their defaults and are overwritten one by one, so bindRewardCoin is
            // 0 when the protobuf leaves it unset.
            val data = FissionBindRspBinding()
            data.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            data.bindRewardCoin = pb.bindRewardCoin
            return data
        }
        fun fromByteArray(raw: ByteArray): FissionBindRspBinding? {
            try {
                val proto = FissionBindRsp.parseFrom(raw)
                return fromResponse(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }

    override fun parseResponse(message: FissionBindRsp): FissionBindRspBinding {
        return fromResponse(message)
    }
}
