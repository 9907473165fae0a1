/*
 * Maps a like-count protobuf response, given either as a parsed message or as raw bytes, onto a
 * mutable data class. Every entry point ends in fromProto, which copies each field onto a
 * default-constructed instance. The byte paths parse first and return null on failure.
 */
package com.synomex.base.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetLikeCountRspMessage

data class GetLikeCountRspBinding(
  var rspHead: RspHeadBinding? = null,
  var likeNum: Int = 0,
  var shareNum: Int = 0,
  var hasLiked: Boolean = false,
  var hasUnliked: Boolean = false,
  var cid: String = "",
  var vid: Int = 0,
  var shareBonus: Boolean = false,
) : ResponseParser<GetLikeCountRspBinding, GetLikeCountRspMessage> {

  companion object {

    @JvmStatic
    fun convert(raw: GetLikeCountRspMessage): GetLikeCountRspBinding =
      fromProto(raw)

    @JvmStatic
    fun convert(raw: ByteString): GetLikeCountRspBinding? =
      parseByteString(raw)

    @JvmStatic
    fun convert(raw: ByteArray): GetLikeCountRspBinding? =
      parseByteArray(raw)

    fun parseByteString(raw: ByteString): GetLikeCountRspBinding? {
      // Only InvalidProtocolBufferException is caught, so malformed bytes print a stack trace and
      // yield null, while other exceptions propagate.
      return try {
        fromProto(GetLikeCountRspMessage.parseFrom(raw))
      } catch (e: InvalidProtocolBufferException) {
        e.printStackTrace()
        null
      }
    }

    fun fromProto(pb: GetLikeCountRspMessage): GetLikeCountRspBinding {
      return GetLikeCountRspBinding().apply {
        rspHead = RspHeadBinding.fromProto(pb.rspHead)
        likeNum = pb.likeNum
        shareNum = pb.shareNum
        hasLiked = pb.hasLiked
        hasUnliked = pb.hasUnliked
        cid = pb.cid
        vid = pb.vid
        shareBonus = pb.shareBonus
      }
    }

    fun parseByteArray(raw: ByteArray): GetLikeCountRspBinding? {
      return try {
        fromProto(GetLikeCountRspMessage.parseFrom(raw))
      } catch (e: InvalidProtocolBufferException) {
        e.printStackTrace()
        null
      }
    }
  }

  /**
   * Fulfils ResponseParser by delegating to fromProto, so it gives the same result as convert on a
   * parsed message.
   */
  override fun parseResponse(message: GetLikeCountRspMessage): GetLikeCountRspBinding =
    fromProto(message)
}
