/*
 * Maps a StrategyInfo protobuf message into a mutable data object that holds the response head and
 * a string-to-string strategy map. The instance parseResponse, used through ResponseParser, and
 * the static convert overloads for ByteString, byte array or an already parsed message all end in
 * fromProto, so the field mapping lives in one place.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.StrategyInfo
import parser.ResponseParser

data class GetUserStrategyRspBinding(
    var rspHead: RspHeadBinding? = null,
    var strategyInfo: Map<String, String> = mapOf(),
) : ResponseParser<GetUserStrategyRspBinding, StrategyInfo> {

    /**
     * Reads nothing from this instance and builds a fresh binding instead, so a
     * default-constructed instance can serve as the parser.
     */
    override fun parseResponse(message: StrategyInfo): GetUserStrategyRspBinding =
        GetUserStrategyRspBinding.fromProto(message)

    companion object {
        @JvmStatic
        fun convert(string: ByteString): GetUserStrategyRspBinding? {
            // Only a malformed payload is caught: the stack trace is printed and null is returned,
            // so callers must handle null.
            return try {
                GetUserStrategyRspBinding.fromProto(StrategyInfo.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(info: StrategyInfo): GetUserStrategyRspBinding {
            return GetUserStrategyRspBinding.fromProto(info)
        }

        @JvmStatic
        fun convert(bytes: ByteArray): GetUserStrategyRspBinding? {
            return try {
                GetUserStrategyRspBinding.fromProto(StrategyInfo.parseFrom(bytes))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: StrategyInfo) = GetUserStrategyRspBinding().apply {
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
            strategyInfo = pb.strategyInfoMap
        }
    }
}
