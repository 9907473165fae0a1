/*
 * Turns a CanUnlockVideoAdsResponse protobuf, given as raw bytes or as a parsed message, into a
 * mutable Kotlin data object that callers can also reach through the ResponseParser interface.
 * Every entry point ends in fromResponse, which copies each protobuf field onto a
 * default-constructed instance. The byte-based paths parse first and return null instead of
 * throwing when the bytes are not a valid message.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.CanUnlockVideoAdsResponse
import parser.ResponseParser

data class CanUnlockVideoAdsResponseBinding(
    var rspHead: RspHeadBinding? = null,//通用响应
    var canUnlock: Boolean = false,//是否可以解锁
    var adCustomData: String = "",//广告定制化内容
    var useTimes: Int = 0,//已观看次数
    var totalTimes: Int = 0,//总次数
): ResponseParser<CanUnlockVideoAdsResponseBinding, CanUnlockVideoAdsResponse> {
    companion object {
        /**
         * The convert overloads are JVM-static aliases so Java callers can call them on the class;
         * they add no logic of their own.
         */
        @JvmStatic
        fun convert(raw: ByteString): CanUnlockVideoAdsResponseBinding? = fromByteString(raw)
        @JvmStatic
        fun convert(response: CanUnlockVideoAdsResponse): CanUnlockVideoAdsResponseBinding = fromResponse(response)
        @JvmStatic
        fun convert(bytes: ByteArray): CanUnlockVideoAdsResponseBinding? = fromByteArray(bytes)
        fun fromByteString(raw: ByteString): CanUnlockVideoAdsResponseBinding? {
            try {
                val proto = CanUnlockVideoAdsResponse.parseFrom(raw)
                return fromResponse(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
        fun fromResponse(pb: CanUnlockVideoAdsResponse): CanUnlockVideoAdsResponseBinding {
            val data = CanUnlockVideoAdsResponseBinding()
            // The header is converted by its own binding; for an unset header the protobuf getter
            // yields a default instance rather than null.
            data.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            data.canUnlock = pb.canUnlock
            data.adCustomData = pb.adCustomData
            data.useTimes = pb.useTimes
            data.totalTimes = pb.totalTimes
            return data
        }
        fun fromByteArray(raw: ByteArray): CanUnlockVideoAdsResponseBinding? {
            try {
                val proto = CanUnlockVideoAdsResponse.parseFrom(raw)
                return fromResponse(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }

    override fun parseResponse(message: CanUnlockVideoAdsResponse): CanUnlockVideoAdsResponseBinding {
        return fromResponse(message)
    }
}
