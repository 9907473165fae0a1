/*
 * Maps an ad-unlock response message into a mutable binding that holds the unlock flag, the custom
 * ad data and the usage counters. Raw ByteString or ByteArray input is decoded by the message's
 * own factory methods. It yields null when decoding throws InvalidProtocolBufferException.
 * Already-parsed messages go straight through fromProto.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.AdUnlockResponse
import parser.ResponseParser

/**
 * The defaults of false, an empty string and zero apply only to instances built directly, because
 * fromProto overwrites every field.
 */
data class CanUnlockVideoAdsResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var canUnlock: Boolean = false,
    var adCustomData: String = "",
    var useTimes: Int = 0,
    var totalTimes: Int = 0
) : ResponseParser<CanUnlockVideoAdsResponseBinding, AdUnlockResponse> {

    override fun parseResponse(message: AdUnlockResponse): CanUnlockVideoAdsResponseBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): CanUnlockVideoAdsResponseBinding? {
            return try {
                fromProto(AdUnlockResponse.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(pb: AdUnlockResponse): CanUnlockVideoAdsResponseBinding = fromProto(pb)
        @JvmStatic
        fun convert(raw: ByteArray): CanUnlockVideoAdsResponseBinding? {
            return try {
                fromProto(AdUnlockResponse.fromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        // Each field is copied one-to-one, and useTimes and totalTimes keep the message's values,
        // so no bound such as useTimes ≤ totalTimes is enforced here.
        fun fromProto(pb: AdUnlockResponse): CanUnlockVideoAdsResponseBinding {
            return CanUnlockVideoAdsResponseBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.getRspHead())
                this.canUnlock = pb.canUnlock
                this.adCustomData = pb.adCustomData
                this.useTimes = pb.useTimes
                this.totalTimes = pb.totalTimes
            }
        }
    }
}
