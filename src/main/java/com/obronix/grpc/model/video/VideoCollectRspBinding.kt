/*
 * Wraps the response of a video collect action, which carries only a response header, in a data
 * object. Parsing from a ByteString or a byte array goes through fromProto, as do parseResponse
 * and the message overload.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BaseResponse3
import parser.ResponseParser

/**
 * 视频收藏返回状态
 */
data class VideoCollectRspBinding(
    var rspHead: RspHeadBinding? = null,
):ResponseParser<VideoCollectRspBinding,BaseResponse3> {

    /**
     * Returns a fresh instance built from the message instead of filling in this one.
     */
    override fun parseResponse(message: BaseResponse3): VideoCollectRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): VideoCollectRspBinding? {
            // Bytes that fail to parse print a stack trace and give null rather than throwing.
            return try {
                fromProto(BaseResponse3.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: BaseResponse3): VideoCollectRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): VideoCollectRspBinding? {
            return try {
                fromProto(BaseResponse3.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: BaseResponse3): VideoCollectRspBinding {
            return VideoCollectRspBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            }
        }
    }
}
