/*
 * Converts a GetVipInfoResponse protobuf message, or its serialized bytes, into a mutable data
 * class holding a header binding and a VIP info binding. Both byte-based entry points parse first
 * and then hand the message to fromProto. fromProto builds a fresh instance and passes each nested
 * field to that field's own binding's fromProto, and parseResponse sends the ResponseParser
 * contract through the same path.
 */
package com.synomex.common.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetVipInfoResponse
import parser.ResponseParser

data class GetVipInfoResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var vipInfo: VipInfoBinding? = null
) : ResponseParser<GetVipInfoResponseBinding, GetVipInfoResponse> {
    companion object {
        // Returns null when the bytes are not a valid message
        @JvmStatic
        @JvmName("convert")
        fun fromByteString(raw: ByteString): GetVipInfoResponseBinding? {
            // Only InvalidProtocolBufferException is caught here, printed and turned into null, so
            // any exception from the nested conversions still propagates.
            return try {
                fromProto(GetVipInfoResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * All three overloads share the Java name convert, so Java callers choose one by the
         * argument type.
         */
        @JvmStatic
        @JvmName("convert")
        fun fromProto(pb: GetVipInfoResponse): GetVipInfoResponseBinding {
            return GetVipInfoResponseBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                vipInfo = VipInfoBinding.fromProto(pb.vipInfo)
            }
        }

        // Returns null when the bytes are not a valid message
        @JvmStatic
        @JvmName("convert")
        fun fromBytes(raw: ByteArray): GetVipInfoResponseBinding? {
            return try {
                fromProto(GetVipInfoResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Ignores the fields of this instance and returns a new object built from the message.
     */
    override fun parseResponse(message: GetVipInfoResponse): GetVipInfoResponseBinding {
        return fromProto(message)
    }

}
