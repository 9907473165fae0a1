/*
 * Converts a video-ad unlock check response from protobuf into a mutable Kotlin data class. The
 * ByteString and byte-array overloads parse the bytes and then hand the message to the message
 * overload. That overload builds a fresh binding and copies each field, sending the header through
 * RspHeadBinding.convert. Malformed bytes print a stack trace and yield null rather than throwing.
 */
package com.synomex.common.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.common.grpc.model.RspHeadBinding
import com.synomex.protobuf.CanUnlockVideoAdsResponse

data class CanUnlockVideoAdsResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var canUnlock: Boolean = false,
    var adCustomData: String = "",
    var useTimes: Int = 0,
    var totalTimes: Int = 0,
) : ResponseParser<CanUnlockVideoAdsResponseBinding,CanUnlockVideoAdsResponse>{
    /**
     * The receiver's own fields are ignored and a new binding is always returned, so a
     * default-constructed instance can serve as the parser.
     */
    override fun parseResponse(message: CanUnlockVideoAdsResponse): CanUnlockVideoAdsResponseBinding {
        return convert(message)
    }

    /**
     * 伴生对象，提供静态转换方法
     */
    companion object {
        /**
         * 将 ByteString 转换为 CanUnlockVideoAdsResponseBinding，解析失败时返回 null
         */
        @JvmStatic
        fun convert(raw: ByteString): CanUnlockVideoAdsResponseBinding? {
            return try {
                // Only InvalidProtocolBufferException is caught; any other exception from parsing
                // or conversion propagates to the caller.
                convert(CanUnlockVideoAdsResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 将 CanUnlockVideoAdsResponse 转换为 CanUnlockVideoAdsResponseBinding
         */
        @JvmStatic
        fun convert(pb: CanUnlockVideoAdsResponse): CanUnlockVideoAdsResponseBinding {
            // Every default set here is overwritten below, so the constructor defaults only matter
            // for bindings created directly.
            val binding = CanUnlockVideoAdsResponseBinding()
            // 解析 rspHead 字段
            binding.rspHead = RspHeadBinding.convert(pb.rspHead)

            // 解析 canUnlock 字段
            binding.canUnlock = pb.canUnlock

            // 解析 adCustomData 字段
            binding.adCustomData = pb.adCustomData

            // 解析 useTimes 字段
            binding.useTimes = pb.useTimes

            // 解析 totalTimes 字段
            binding.totalTimes = pb.totalTimes

            return binding
        }

        /**
         * 将 byte[] 转换为 CanUnlockVideoAdsResponseBinding，解析失败时返回 null
         */
        @JvmStatic
        fun convert(raw: ByteArray): CanUnlockVideoAdsResponseBinding? {
            // Same contract as the ByteString overload: callers must null-check, since corrupt
            // input gives null instead of an exception.
            return try {
                convert(CanUnlockVideoAdsResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
