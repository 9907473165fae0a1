/*
 * Maps a QueryDeviceUserExistRsp protobuf message into a data object with the response header and
 * the exist flag. Raw bytes or a ByteString are parsed by the generated parser, then passed to
 * fromProto, where both fields are set. The convert overloads and parseResponse all route into the
 * same functions, so a new field only needs adding in fromProto.
 */
package com.synomex.base.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.QueryDeviceUserExistRsp

data class QueryDeviceUserExistRspBinding(//  响应头
    var rspHead: RspHeadBinding? = null,
    // 设备id用户信息是否存在
    var exist: Boolean = false
): ResponseParser<QueryDeviceUserExistRspBinding, QueryDeviceUserExistRsp> {
    companion object {
        /**
         * JvmStatic lets Java call these overloads as static methods on the class.
         */
        @JvmStatic
        fun convert(bs: ByteArray):QueryDeviceUserExistRspBinding? = fromByteArray(bs)
        @JvmStatic
        fun convert(message: QueryDeviceUserExistRsp): QueryDeviceUserExistRspBinding = fromProto(message)
        @JvmStatic
        fun convert(string: ByteString): QueryDeviceUserExistRspBinding? = fromByteString(string)
        /**
         * Returns null when parseFrom throws InvalidProtocolBufferException. An empty array is
         * valid protobuf and yields exist = false, with the header built from the default message.
         */
        fun fromByteArray(raw: ByteArray): QueryDeviceUserExistRspBinding? {
            return try {
                val pb = QueryDeviceUserExistRsp.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: QueryDeviceUserExistRsp): QueryDeviceUserExistRspBinding {
            val obj = QueryDeviceUserExistRspBinding()
            obj.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            obj.exist = pb.exist
            return obj
        }

        fun fromByteString(raw: ByteString): QueryDeviceUserExistRspBinding? {
            return try {
                val pb = QueryDeviceUserExistRsp.parseFrom(raw)
                fromProto(pb)
            } catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }
    }

    override fun parseResponse(message: QueryDeviceUserExistRsp): QueryDeviceUserExistRspBinding {
        return fromProto(message)
    }
}
