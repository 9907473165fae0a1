/*
 * Converts a protobuf TargetPageResp into a holder naming the page to navigate to, the video
 * involved and a countdown value. Every entry point goes through fromProto, which turns the raw
 * page-type number into a TargetPageTypeBinding and passes the nested video message to
 * VideoInfoBinding.fromProto. The raw-input convert overloads return null instead of throwing when
 * the bytes are not a valid message.
 */
package com.obronix.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.TargetPageResp
import java.nio.ByteBuffer
import parser.ResponseParser

data class TargetPageNavigateRspBinding(
    var targetPageTypeValue: TargetPageTypeBinding? = null,
    var videoInfo: VideoInfoBinding? = null,
    var countDown: Int = 0
) : ResponseParser<TargetPageNavigateRspBinding, TargetPageResp> {

    /**
     * Returns a new object built from the message; this instance's fields are not read.
     */
    override fun parseResponse(message: TargetPageResp): TargetPageNavigateRspBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): TargetPageNavigateRspBinding? = try {
            fromProto(TargetPageResp.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(targetPageResp: TargetPageResp): TargetPageNavigateRspBinding =
            fromProto(targetPageResp)

        @JvmStatic
        fun convert(raw: ByteBuffer): TargetPageNavigateRspBinding? = try {
            fromProto(TargetPageResp.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteArray): TargetPageNavigateRspBinding? = try {
            fromProto(TargetPageResp.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        fun fromProto(pb: TargetPageResp): TargetPageNavigateRspBinding =
            TargetPageNavigateRspBinding(
                targetPageTypeValue = TargetPageTypeBinding.fromValue(pb.targetPageType),
                videoInfo = VideoInfoBinding.fromProto(pb.videoInfo),
                countDown = pb.countDown
            )
    }
}
