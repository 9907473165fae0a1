/*
 * Turns a bind-phone response proto into a mutable binding with a converted response header and a
 * reward flag. The byte-array and ByteString overloads parse first, then print the trace and
 * return null on malformed input. parseResponse and both of those overloads end in the proto
 * overload, which builds a new instance.
 */
package com.synomex.common.grpc.model.user

import androidx.compose.runtime.internal.StabilityInferred
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import parser.ResponseParser
import r5.BindPhoneResp

@StabilityInferred(parameters = 0)
data class BindPhoneRespBinding(
    var rspHead: RspHeadBinding? = null,
    var hasReward: Boolean = false,
) : ResponseParser<BindPhoneRespBinding, BindPhoneResp> {

    override fun parseResponse(message: BindPhoneResp): BindPhoneRespBinding {
        return convert(message)
    }

    companion object {

        @JvmStatic
        fun convert(pb: BindPhoneResp): BindPhoneRespBinding {
            val b = BindPhoneRespBinding()
            // The header is handed to RspHeadBinding.convert, so whatever that converter yields
            // for an absent header decides whether rspHead ends up null.
            b.rspHead = RspHeadBinding.convert(pb.rspHead)
            b.hasReward = pb.hasReward
            return b
        }

        @JvmStatic
        fun convert(raw: ByteString): BindPhoneRespBinding? {
            return try {
                convert(BindPhoneResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): BindPhoneRespBinding? {
            return try {
                convert(BindPhoneResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
