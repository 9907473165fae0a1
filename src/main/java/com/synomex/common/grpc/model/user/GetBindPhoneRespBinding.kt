/*
 * Converts a get-bind-phone response proto into a mutable binding holding the response header, the
 * user's phone string and a free-reward count. Raw bytes or a ByteString are parsed first,
 * yielding null after printing the trace when the data is malformed. Every path, including
 * parseResponse, ends in the proto overload, which builds a new instance instead of reusing the
 * receiver.
 */
package com.synomex.common.grpc.model.user

import androidx.compose.runtime.internal.StabilityInferred
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import parser.ResponseParser
import r5.GetBindPhoneResp

@StabilityInferred(parameters = 0)
data class GetBindPhoneRespBinding(
    var rspHead: RspHeadBinding? = null,
    var userPhone: String = "",
    var rewardFreeCnt: Int = 0
) : ResponseParser<GetBindPhoneRespBinding, GetBindPhoneResp> {

    /**
     * A reward counts only when the count is strictly positive, so 0 and any negative value both
     * give false, while a count of 3 gives true.
     */
    fun hasReward(): Boolean {
        return rewardFreeCnt > 0
    }

    override fun parseResponse(message: GetBindPhoneResp): GetBindPhoneRespBinding {
        return convert(message)
    }

    companion object {

        @JvmStatic
        fun convert(pb: GetBindPhoneResp): GetBindPhoneRespBinding {
            val b = GetBindPhoneRespBinding()
            b.rspHead = RspHeadBinding.convert(pb.rspHead)
            b.userPhone = pb.userPhone
            b.rewardFreeCnt = pb.rewardFreeCnt
            return b
        }

        @JvmStatic
        fun convert(raw: ByteString): GetBindPhoneRespBinding? {
            return try {
                convert(GetBindPhoneResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetBindPhoneRespBinding? {
            return try {
                convert(GetBindPhoneResp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
