/*
 * Turns a CountDownPageInfo protobuf message into a mutable holder with a target page type, video
 * info and a countdown. Every convert overload and parseResponse lead to fromProto. The byte-input
 * overloads parse the message first and return null on malformed data instead of throwing.
 */
package com.obronix.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.CountDownPageInfo
import parser.ResponseParser
import java.nio.ByteBuffer

data class NavigateNoDpRspBinding(
    var targetPageTypeValue: TargetPageTypeBinding? = null,
    var videoInfo: VideoInfoBinding? = null,
    var countDown: Int = 0
) : ResponseParser<NavigateNoDpRspBinding, CountDownPageInfo> {
    override fun parseResponse(message: CountDownPageInfo): NavigateNoDpRspBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): NavigateNoDpRspBinding? = try {
            fromProto(CountDownPageInfo.parseFromByteString(raw))
        } catch (e: InvalidProtocolBufferException) {
            // Invalid protobuf data is only printed and becomes null, so callers must null-check.
            // Exceptions of other types still propagate.
            e.printStackTrace(); null
        }
        @JvmStatic
        fun convert(raw: ByteBuffer): NavigateNoDpRspBinding? = try {
            fromProto(CountDownPageInfo.parseFromByteBuffer(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(raw: ByteArray): NavigateNoDpRspBinding? = try {
            fromProto(CountDownPageInfo.parseFromBytes(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace(); null
        }

        @JvmStatic
        fun convert(pb: CountDownPageInfo): NavigateNoDpRspBinding = fromProto(pb)

        fun fromProto(pb: CountDownPageInfo): NavigateNoDpRspBinding {
            val data = NavigateNoDpRspBinding()
            data.targetPageTypeValue = TargetPageTypeBinding.fromValue(pb.targetPageTypeValue)
            // Protobuf getters give a default instance for an unset message field, so videoInfo is
            // built from that default rather than left null.
            data.videoInfo = VideoInfoBinding.fromProto(pb.videoInfo)
            data.countDown = pb.countDown
            return data
        }
    }
}
