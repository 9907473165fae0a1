/*
 * Maps a share-link protobuf response, which carries a header and a single link string, onto a
 * mutable data class. The convert overloads and parseResponse all delegate to fromProto, either
 * directly or after parsing bytes. Only the byte paths can return null.
 */
package com.synomex.base.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetShareLinkRspMessage

data class GetShareLinkRspBinding(
  var rspHead: RspHeadBinding? = null,
  var shareLink: String = "",
) : ResponseParser<GetShareLinkRspBinding, GetShareLinkRspMessage> {

  companion object {

    @JvmStatic
    fun convert(raw: GetShareLinkRspMessage): GetShareLinkRspBinding =
      fromProto(raw)

    @JvmStatic
    fun convert(raw: ByteString): GetShareLinkRspBinding? =
      parseByteString(raw)

    @JvmStatic
    fun convert(raw: ByteArray): GetShareLinkRspBinding? =
      parseByteArray(raw)

    fun parseByteString(raw: ByteString): GetShareLinkRspBinding? {
      // A malformed payload raises InvalidProtocolBufferException, which is printed and mapped to
      // null; other exceptions are not caught.
      return try {
        fromProto(GetShareLinkRspMessage.parseFrom(raw))
      } catch (e: InvalidProtocolBufferException) {
        e.printStackTrace()
        null
      }
    }

    fun fromProto(pb: GetShareLinkRspMessage): GetShareLinkRspBinding {
      // fromProto fills a default-constructed instance, so any field added to the class but not
      // copied here keeps its constructor default.
      return GetShareLinkRspBinding().apply {
        rspHead = RspHeadBinding.fromProto(pb.rspHead)
        shareLink = pb.shareLink
      }
    }

    fun parseByteArray(raw: ByteArray): GetShareLinkRspBinding? {
      return try {
        fromProto(GetShareLinkRspMessage.parseFrom(raw))
      } catch (e: InvalidProtocolBufferException) {
        e.printStackTrace()
        null
      }
    }
  }

  override fun parseResponse(message: GetShareLinkRspMessage): GetShareLinkRspBinding =
    fromProto(message)
}
