/*
 * Turns a VideoTagGroupsResponse protobuf into a plain Kotlin object carrying the response head,
 * the tag groups and the video details. The three byte-based convert overloads parse first and
 * return null when the bytes are not a valid message. The protobuf overload and parseResponse go
 * straight to fromProto. fromProto maps each repeated field element by element through the nested
 * bindings' own fromProto, so list order follows the wire order.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoTagGroupsResponse

import java.nio.ByteBuffer

import parser.ResponseParser

/**
 *   视频分组信息
 */
data class GetVideoTagGroupsRspBinding(
    // Rsp基础
    var rspHead: RspHeadBinding? = null,
    // tag 列表
    var tagGroupsList: List<TagGroupBinding> = emptyList(),
    // 视频详情列表
    var videoListList: List<VideoInfoBinding> = emptyList(),
) : ResponseParser<GetVideoTagGroupsRspBinding, VideoTagGroupsResponse>{
    override fun parseResponse(message: VideoTagGroupsResponse): GetVideoTagGroupsRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GetVideoTagGroupsRspBinding? {
            // Only InvalidProtocolBufferException is caught; the stack trace is printed and null
            // is returned instead of a partly filled object.
            return try {
                fromProto(
                    VideoTagGroupsResponse.parseFrom(raw)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GetVideoTagGroupsRspBinding? {
            return try {
                fromProto(
                    VideoTagGroupsResponse.parseFrom(raw)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetVideoTagGroupsRspBinding? {
            return try {
                fromProto(
                    VideoTagGroupsResponse.parseFrom(raw)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(protobuf: VideoTagGroupsResponse): GetVideoTagGroupsRspBinding {
            return fromProto(protobuf)
        }

        fun fromProto(pb: VideoTagGroupsResponse): GetVideoTagGroupsRspBinding {
            val binding = GetVideoTagGroupsRspBinding()
            // RspHead
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // TagGroups
            binding.tagGroupsList = pb.tagGroupsList.map {
                TagGroupBinding.fromProto(it)
            }
            // VideoList
            binding.videoListList = pb.videoListList.map {
                VideoInfoBinding.fromProto(it)
            }

            return binding
        }
    }
}
