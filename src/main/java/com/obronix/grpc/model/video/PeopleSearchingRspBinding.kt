/*
 * Builds a holder from a VideoListResponse3 protobuf, with a response head and the converted video
 * list. The convert overloads and parseResponse all end in fromProto. ByteString and byte array
 * input is parsed first, and an InvalidProtocolBufferException prints its stack trace and yields
 * null.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoListResponse3
import parser.ResponseParser

data class PeopleSearchingRspBinding(
    var rspHead: RspHeadBinding? = null,
    /** 对应视频列表 */
    var videoListList: List<VideoInfoBinding> = emptyList()
) : ResponseParser<PeopleSearchingRspBinding, VideoListResponse3> {
    override fun parseResponse(message: VideoListResponse3): PeopleSearchingRspBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): PeopleSearchingRspBinding? = try {
            fromProto(VideoListResponse3.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(raw: ByteArray): PeopleSearchingRspBinding? = try {
            fromProto(VideoListResponse3.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(pb: VideoListResponse3): PeopleSearchingRspBinding = fromProto(pb)

        fun fromProto(pb: VideoListResponse3): PeopleSearchingRspBinding {
            val data = PeopleSearchingRspBinding()
            data.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // Each repeated element is converted in order into a new list, so the result keeps the
            // message order. An empty repeated field gives an empty list, the same as the
            // constructor default.
            val videoListListInner = ArrayList<VideoInfoBinding>()
            for (item in pb.videoListList) {
                videoListListInner.add(VideoInfoBinding.fromProto(item))
            }
            data.videoListList = videoListListInner
            return data
        }
    }
}
