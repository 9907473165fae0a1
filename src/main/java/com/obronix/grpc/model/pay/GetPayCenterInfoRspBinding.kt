/*
 * Maps a ChannelCredential protobuf message into a mutable binding that holds the response head,
 * host, pcred and expireTime. Byte input, as a ByteString or ByteArray, is parsed with
 * ChannelCredential.parseFrom and then copied field by field through convert(pb). If parsing
 * fails, the stack trace is printed and null is returned. parseResponse lets the generic
 * ResponseParser path reuse the same mapping.
 */
package com.obronix.grpc.model.pay

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ChannelCredential
import parser.ResponseParser

data class GetPayCenterInfoRspBinding(
    var rspHead: RspHeadBinding? = null,
    var host: String = "",
    var pcred: String = "",
    var expireTime: Int = 0
): ResponseParser<GetPayCenterInfoRspBinding, ChannelCredential> {

    companion object {

        @JvmStatic
        fun convert(raw: ByteString): GetPayCenterInfoRspBinding? = try {
            convert(ChannelCredential.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(pb: ChannelCredential): GetPayCenterInfoRspBinding = GetPayCenterInfoRspBinding().apply {
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
            host = pb.host
            pcred = pb.pcred
            expireTime = pb.expireTime
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetPayCenterInfoRspBinding? = try {
            convert(ChannelCredential.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

    }

    override fun parseResponse(message: ChannelCredential): GetPayCenterInfoRspBinding {
        return convert(message)
    }

}
