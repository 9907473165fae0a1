/*
 * Builds a data object from a SetCompleteOperateReqResp protobuf message, carrying the response
 * header and its map of string entries. Byte arrays and ByteStrings are parsed first and yield
 * null if malformed. Parsed messages go straight to fromProto, which parseResponse also calls, so
 * all entry points produce the same mapping.
 */
package com.synomex.base.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.SetCompleteOperateReqResp

data class SetCompleteOperateReqRespBinding(//  响应头
    var rspHead: RspHeadBinding? = null,
    // 要设置的信息
    var opDoneData: Map<String, String> = emptyMap()
): ResponseParser<SetCompleteOperateReqRespBinding, SetCompleteOperateReqResp> {
    companion object {
        @JvmStatic
        fun convert(bs: ByteArray):SetCompleteOperateReqRespBinding? = fromByteArray(bs)
        @JvmStatic
        fun convert(message: SetCompleteOperateReqResp): SetCompleteOperateReqRespBinding = fromProto(message)
        @JvmStatic
        fun convert(string: ByteString): SetCompleteOperateReqRespBinding? = fromByteString(string)
        fun fromByteArray(raw: ByteArray): SetCompleteOperateReqRespBinding? {
            return try {
                val pb = SetCompleteOperateReqResp.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: SetCompleteOperateReqResp): SetCompleteOperateReqRespBinding {
            val obj = SetCompleteOperateReqRespBinding()
            obj.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // Assigns the map returned by the generated getter as it is, with no toMap copy as in
            // SetCompleteOperateReqBinding. It can be empty but never null.
            obj.opDoneData = pb.opDoneDataMap
            return obj
        }

        /**
         * Mirrors fromByteArray for ByteString input: on InvalidProtocolBufferException the stack
         * trace is printed and null is returned.
         */
        fun fromByteString(raw: ByteString): SetCompleteOperateReqRespBinding? {
            return try {
                val pb = SetCompleteOperateReqResp.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }
    }

    override fun parseResponse(message: SetCompleteOperateReqResp): SetCompleteOperateReqRespBinding {
        return fromProto(message)
    }
}
