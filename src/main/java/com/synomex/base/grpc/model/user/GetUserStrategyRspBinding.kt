/*
 * Turns a GetUserStrategyRsp protobuf message, or its serialized bytes, into a mutable binding
 * holding the response head and a string-to-string strategy map. Both byte overloads parse first
 * and then delegate to the message overload, and parseResponse reuses that same overload, so all
 * field mapping lives in one place.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetUserStrategyRsp

data class GetUserStrategyRspBinding(
    var rspHead: RspHeadBinding? = null,

    var strategyInfo: Map<String, String> = emptyMap()

): ResponseParser<GetUserStrategyRspBinding, GetUserStrategyRsp> {
    companion object {
        @JvmStatic
        fun convert(pb: GetUserStrategyRsp): GetUserStrategyRspBinding = GetUserStrategyRspBinding().apply {
            rspHead = RspHeadBinding.fromProto(pb.rspHead)

            // The map comes straight from the protobuf map getter, so an absent map field yields
            // an empty map rather than null.
            strategyInfo = pb.strategyInfoMap
        }

        @JvmStatic
        fun convert(raw: ByteString): GetUserStrategyRspBinding? {
            return try {
                val msg = GetUserStrategyRsp.parseFrom(raw)
                convert(msg)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetUserStrategyRspBinding? {
            return try {
                val msg = GetUserStrategyRsp.parseFrom(raw)
                convert(msg)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }

    override fun parseResponse(message: GetUserStrategyRsp): GetUserStrategyRspBinding {
        return convert(message)
    }
}
