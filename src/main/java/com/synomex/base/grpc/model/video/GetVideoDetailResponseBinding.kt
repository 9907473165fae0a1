/*
 * Turns a video detail response, given as a parsed proto, raw bytes or a ByteString, into a
 * mutable binding with a response head and a video detail. The byte paths parse first and then
 * share fromProto, so every entry point, including the ResponseParser hook, ends in the same field
 * mapping.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetVideoDetailResponseProto
import parser.ResponseParser

/**
 * 获取视频详情响应模型转换类
 */
data class GetVideoDetailResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var videoDetail: VideoDetailBinding? = null
) : ResponseParser<GetVideoDetailResponseBinding, GetVideoDetailResponseProto> {
    companion object {
        /**
         * 从Proto对象转换
         */
        fun fromProto(response: GetVideoDetailResponseProto): GetVideoDetailResponseBinding {
            // Both fields start null and are then overwritten; protobuf getters return default
            // instances for unset sub-messages, so both converters run even when the wire omitted
            // them.
            val binding = GetVideoDetailResponseBinding()

            // 构建 RspHeadBinding
            binding.rspHead = RspHeadBinding.fromProto(response.rspHead)

            // 构建 VideoDetailBinding
            binding.videoDetail = VideoDetailBinding.fromProto(response.videoDetail)

            return binding
        }

        /**
         * 从byte数组转换
         */
        fun fromByteArray(data: ByteArray): GetVideoDetailResponseBinding? {
            // Only InvalidProtocolBufferException is caught and turned into null, so errors from
            // fromProto still propagate; an empty array parses to a default message and yields a
            // binding.
            return try {
                val response = GetVideoDetailResponseProto.parseFrom(data)
                fromProto(response)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 从ByteString转换
         */
        fun fromByteString(data: ByteString): GetVideoDetailResponseBinding? {
            return try {
                val response = GetVideoDetailResponseProto.parseFrom(data)
                fromProto(response)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(data: ByteArray): GetVideoDetailResponseBinding? {
            return fromByteArray(data)
        }

        @JvmStatic
        fun convert(data: ByteString): GetVideoDetailResponseBinding? {
            return fromByteString(data)
        }

        @JvmStatic
        fun convert(proto: GetVideoDetailResponseProto): GetVideoDetailResponseBinding {
            return fromProto(proto)
        }
    }

    /**
     * Builds a fresh binding from the message, ignoring this instance's fields.
     */
    override fun parseResponse(message: GetVideoDetailResponseProto): GetVideoDetailResponseBinding {
        return fromProto(message)
    }
}
