/*
 * Converts a GetVipInfoResponse protobuf message, or raw bytes of one, into a binding with the
 * response head and the VIP info. The message overload builds a default instance and fills both
 * fields in place. The two byte overloads parse and then delegate to it, returning null on
 * malformed input, and parseResponse serves the ResponseParser interface through the same path.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetVipInfoResponse

data class GetVipInfoResponseBinding(
    var rspHead: RspHeadBinding? = null,
    /**福利信息*/
    var vipInfo: VipInfoBinding? = null
) : ResponseParser<GetVipInfoResponseBinding, GetVipInfoResponse> {

    companion object {
        @JvmStatic
        fun convert(pb: GetVipInfoResponse) = GetVipInfoResponseBinding().apply {
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
            vipInfo = VipInfoBinding.fromProto(pb.vipInfo)
        }

        @JvmStatic
        fun convert(raw: ByteString): GetVipInfoResponseBinding? {
            return try {
                val msg = GetVipInfoResponse.parseFrom(raw)
                convert(msg)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetVipInfoResponseBinding? {
            return try {
                val msg = GetVipInfoResponse.parseFrom(raw)
                convert(msg)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }

    override fun parseResponse(message: GetVipInfoResponse): GetVipInfoResponseBinding {
        return convert(message)
    }


}
