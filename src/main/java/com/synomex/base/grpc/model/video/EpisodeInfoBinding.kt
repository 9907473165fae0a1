/*
 * Builds an EpisodeInfoBinding from an EpisodeInfo protobuf given as a ByteString, a byte array or
 * a parsed message, all of which funnel into fromResponse. The byte paths print and swallow
 * InvalidProtocolBufferException and return null, while fromResponse itself always returns an
 * instance.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.EpisodeInfo
import parser.ResponseParser

data class EpisodeInfoBinding(
    var title: String = "",//标题
    var vid: Int = 0,//视频编号
    var statusValue: EpisodeStatusBinding? = null,// EpisodeStatus 枚举，前端选集展示标记
    var coinFee: Int = 0,//费用
): ResponseParser<EpisodeInfoBinding, EpisodeInfo> {
    companion object {
        @JvmStatic
        fun convert(raw: ByteString): EpisodeInfoBinding? = fromByteString(raw)
        @JvmStatic
        fun convert(info: EpisodeInfo): EpisodeInfoBinding = fromResponse(info)
        @JvmStatic
        fun convert(bytes: ByteArray): EpisodeInfoBinding? = fromByteArray(bytes)
        fun fromByteString(raw: ByteString): EpisodeInfoBinding? {
            try {
                val proto = EpisodeInfo.parseFrom(raw)
                return fromResponse(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
        fun fromResponse(pb: EpisodeInfo): EpisodeInfoBinding {
            val data = EpisodeInfoBinding()
            data.title = pb.title
            data.vid = pb.vid
            // The raw status number goes through EpisodeStatusBinding.fromCode, so a code the enum
            // does not know, such as 2, leaves statusValue null rather than failing; 0 gives
            // NORMAL and 1 gives LOCK.
            data.statusValue = EpisodeStatusBinding.fromCode(pb.status)
            data.coinFee = pb.coinFee
            return data
        }
        fun fromByteArray(raw: ByteArray): EpisodeInfoBinding? {
            try {
                val proto = EpisodeInfo.parseFrom(raw)
                return fromResponse(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }

    /**
     * Delegates to fromResponse, so this instance method ignores the fields of the object it is
     * called on.
     */
    override fun parseResponse(message: EpisodeInfo): EpisodeInfoBinding {
        return fromResponse(message)
    }
}
