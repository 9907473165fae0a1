/*
 * Converts a video list response into a binding with a response head, a next-page flag and four
 * lists of video info bindings: the main list plus recommended, hot and international lists. Bytes
 * and ByteString inputs are parsed first and then go through fromProto, the single mapping that
 * convert and the ResponseParser hook also reach, so a change to the field mapping only needs
 * making there.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetVideoListResponseProto
import parser.ResponseParser

data class GetVideoListResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var videoListList: List<VideoInfoBinding> = emptyList(),
    var hasNextPage: Boolean = false,
    var recommendListList: List<VideoInfoBinding> = emptyList(),
    var hotListList: List<VideoInfoBinding> = emptyList(),
    var internationalListList: List<VideoInfoBinding> = emptyList()
) : ResponseParser<GetVideoListResponseBinding, GetVideoListResponseProto> {
    companion object {
        /**
         * 从Proto对象转换
         */
        fun fromProto(response: GetVideoListResponseProto): GetVideoListResponseBinding {
            // Starts from the constructor defaults of a null head, empty lists and false, and
            // overwrites every field from the response.
            val binding = GetVideoListResponseBinding()

            // 构建 RspHeadBinding
            binding.rspHead = RspHeadBinding.fromProto(response.rspHead)

            // 转换各列表，丢弃转换结果为空的条目
            binding.videoListList = response.videoListList.mapNotNull { videoInfo ->
                VideoInfoBinding.fromProto(videoInfo)
            }
            binding.hasNextPage = response.hasNextPage
            binding.recommendListList = response.recommendListList.mapNotNull { videoInfo ->
                VideoInfoBinding.fromProto(videoInfo)
            }
            binding.hotListList = response.hotListList.mapNotNull { videoInfo ->
                VideoInfoBinding.fromProto(videoInfo)
            }
            binding.internationalListList = response.internationalListList.mapNotNull { videoInfo ->
                VideoInfoBinding.fromProto(videoInfo)
            }

            return binding
        }


        /**
         * 从byte数组转换
         */
        fun fromByteArray(data: ByteArray): GetVideoListResponseBinding? {
            // Returns null only when parsing throws InvalidProtocolBufferException, after printing
            // the trace; an empty array still parses to a default message and gives a binding with
            // four empty lists.
            return try {
                val response = GetVideoListResponseProto.parseFrom(data)
                fromProto(response)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 从ByteString转换
         */
        fun fromByteString(data: ByteString): GetVideoListResponseBinding? {
            return try {
                val response = GetVideoListResponseProto.parseFrom(data)
                fromProto(response)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(data: ByteArray): GetVideoListResponseBinding? {
            return fromByteArray(data)
        }

        @JvmStatic
        fun convert(data: ByteString): GetVideoListResponseBinding? {
            return fromByteString(data)
        }

        @JvmStatic
        fun convert(proto: GetVideoListResponseProto): GetVideoListResponseBinding {
            return fromProto(proto)
        }
    }

    /**
     * Ignores the receiver's own fields and returns a new binding built from the message.
     */
    override fun parseResponse(message: GetVideoListResponseProto): GetVideoListResponseBinding {
        return fromProto(message)
    }
}
