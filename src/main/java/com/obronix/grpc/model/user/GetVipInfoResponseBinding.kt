/*
 * Maps a VipInfoResponse protobuf message into a mutable data object holding the response head and
 * the VIP details, each converted by its own binding's fromProto. parseResponse and the static
 * convert overloads for ByteString, byte array or a parsed message share that single mapping. The
 * byte-based overloads print the stack trace and return null on invalid input.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VipInfoResponse
import parser.ResponseParser

data class GetVipInfoResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var vipInfo: VipInfoBinding? = null
) : ResponseParser<GetVipInfoResponseBinding, VipInfoResponse> {

    override fun parseResponse(message: VipInfoResponse): GetVipInfoResponseBinding =
        GetVipInfoResponseBinding.fromProto(message)

    companion object {
        @JvmStatic
        fun convert(string: ByteString): GetVipInfoResponseBinding? {
            return try {
                GetVipInfoResponseBinding.fromProto(VipInfoResponse.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(info: VipInfoResponse): GetVipInfoResponseBinding {
            return GetVipInfoResponseBinding.fromProto(info)
        }

        @JvmStatic
        fun convert(bytes: ByteArray): GetVipInfoResponseBinding? {
            return try {
                GetVipInfoResponseBinding.fromProto(VipInfoResponse.parseFrom(bytes))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        // Both nested conversions are delegated, so any change to how the head or the VIP info is
        // read belongs in RspHeadBinding or VipInfoBinding.
        fun fromProto(pb: VipInfoResponse) = GetVipInfoResponseBinding().apply {
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
            vipInfo = VipInfoBinding.fromProto(pb.vipInfo)
        }
    }
}
