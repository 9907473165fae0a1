/*
 * Converts a VideoInteractionRsp protobuf message into a mutable Kotlin data class holding like
 * and share counts, like and unlike flags, the cid/vid pair and the share-bonus flag. fromProto
 * copies each field one to one. convert accepts raw bytes, a ByteString or an already-parsed
 * message. parseResponse serves the ResponseParser interface, and every path ends in fromProto.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoInteractionRsp
import parser.ResponseParser

data class GetLikeCountRspBinding(
    var rspHead: RspHeadBinding? = null,
    var likeNum: Int = 0,
    var shareNum: Int = 0,
    var hasLiked: Boolean = false,
    var hasUnliked: Boolean = false,
    var cid: String = "",
    var vid: Int = 0,
    var shareBonus: Boolean = false
): ResponseParser<GetLikeCountRspBinding, VideoInteractionRsp> {

    companion object {
        /**
         * Generated protobuf Java getters return defaults for unset fields, such as 0, false, ""
         * or a default message. An absent like count therefore arrives here as 0, not null, and
         * proto.rspHead is always a non-null message.
         */
        fun fromProto(proto: VideoInteractionRsp): GetLikeCountRspBinding {
            return GetLikeCountRspBinding(
                rspHead = RspHeadBinding.fromProto(proto.rspHead),
                likeNum = proto.likeNum,
                shareNum = proto.shareNum,
                hasLiked = proto.hasLiked,
                hasUnliked = proto.hasUnliked,
                cid = proto.cid,
                vid = proto.vid,
                shareBonus = proto.shareBonus
            )
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetLikeCountRspBinding? {
            return try {
                val proto = VideoInteractionRsp.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                // On bytes that do not parse as VideoInteractionRsp, the error is printed and the
                // method returns null instead of throwing.
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetLikeCountRspBinding? {
            // Behaves the same as the ByteArray overload, so a ByteString payload can be passed
            // without copying it into an array first.
            return try {
                val proto = VideoInteractionRsp.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        }

        /**
         * No parsing happens here, so no exception is caught and the result is never null.
         */
        @JvmStatic
        fun convert(response: VideoInteractionRsp): GetLikeCountRspBinding {
            return fromProto(response)
        }
    }

    /**
     * Discards the receiver's own field values and returns a fresh instance built from the
     * message.
     */
    override fun parseResponse(message: VideoInteractionRsp): GetLikeCountRspBinding {
        return fromProto(message)
    }
}
