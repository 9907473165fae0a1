/*
 * Maps a BindStatusResponse, given either parsed or as a ByteString or byte array, into a binding
 * that holds the response head and a bind flag. The serialized overloads parse the input and defer
 * to the message overload. When the bytes are malformed, they print a stack trace and return null.
 */
package com.obronix.grpc.model

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BindStatusResponse
import parser.ResponseParser

data class QueryIsDeviceBindUidRspBinding(
    var rspHead: RspHeadBinding? = null,
    var isBind: Boolean = false
) : ResponseParser<QueryIsDeviceBindUidRspBinding, BindStatusResponse> {
    /**
     * Returns a new binding built from the message; the receiver's own fields play no part.
     */
    override fun parseResponse(message: BindStatusResponse): QueryIsDeviceBindUidRspBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): QueryIsDeviceBindUidRspBinding? {
            return try {
                convert(BindStatusResponse.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(bs: ByteArray): QueryIsDeviceBindUidRspBinding? {
            return try {
                convert(BindStatusResponse.parseFrom(bs))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: BindStatusResponse): QueryIsDeviceBindUidRspBinding {
            val binding = QueryIsDeviceBindUidRspBinding()
            binding.rspHead = RspHeadBinding.convert(pb.rspHead)
            // An unset protobuf bool field reads as false, the same as the constructor default.
            binding.isBind = pb.isBind
            return binding
        }
    }
}
