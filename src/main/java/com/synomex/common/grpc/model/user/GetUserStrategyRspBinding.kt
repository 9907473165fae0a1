/*
 * Wraps a GetUserStrategyRsp protobuf as a data object with the response header binding and a
 * string-to-string strategy map. Byte input is decoded by the protobuf parser and then handed to
 * parseFromProto. Decoding errors print a trace and give null. The convert overloads and
 * parseResponse add no logic beyond delegating.
 */
package com.synomex.common.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetUserStrategyRsp
import parser.ResponseParser

data class GetUserStrategyRspBinding (
    var rspHead: RspHeadBinding? = null,
    var strategyInfo: Map<String, String> = emptyMap()
) : ResponseParser<GetUserStrategyRspBinding, GetUserStrategyRsp> {

    companion object {
        fun parseFromByteString(raw: ByteString): GetUserStrategyRspBinding? {
            try {
                return parseFromProto(GetUserStrategyRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        fun parseFromProto(pb: GetUserStrategyRsp): GetUserStrategyRspBinding {
            val response = GetUserStrategyRspBinding()
            response.rspHead = RspHeadBinding.parseFromProto(pb.rspHead)
            // The map is stored as the protobuf accessor returns it, with no copy made in this
            // code, and a message with no entries gives an empty map.
            response.strategyInfo = pb.strategyInfoMap
            return response
        }

        fun parseFromBytes(raw: ByteArray): GetUserStrategyRspBinding? {
            try {
                return parseFromProto(GetUserStrategyRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(byteString: ByteString): GetUserStrategyRspBinding? {
            return parseFromByteString(byteString)
        }

        @JvmStatic
        fun convert(message: GetUserStrategyRsp): GetUserStrategyRspBinding {
            return parseFromProto(message)
        }

        @JvmStatic
        fun convert(bytes: ByteArray): GetUserStrategyRspBinding? {
            return parseFromBytes(bytes)
        }
    }

    /**
     * Uses only message, so calling it on any instance gives the same result.
     */
    override fun parseResponse(message: GetUserStrategyRsp): GetUserStrategyRspBinding {
        return GetUserStrategyRspBinding.parseFromProto(message)
    }
}
