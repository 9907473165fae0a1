/*
 * Maps a play-link protobuf response onto a data class that holds the response header plus three
 * LinkInfoBinding values: linkInfo, lastVideo and nextVideo. Parsed messages, ByteString input and
 * ByteArray input all reach fromProto. The byte variants parse first and return null when the
 * payload is malformed.
 */
package com.synomex.base.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetPlayLinkResponseMessage

data class GetPlayLinkResponseBinding(
  var rspHead: RspHeadBinding? = null,
  var linkInfo: LinkInfoBinding? = null,
  var lastVideo: LinkInfoBinding? = null,
  var nextVideo: LinkInfoBinding? = null,
) : ResponseParser<GetPlayLinkResponseBinding, GetPlayLinkResponseMessage> {

  companion object {

    @JvmStatic
    fun convert(raw: GetPlayLinkResponseMessage): GetPlayLinkResponseBinding =
      fromProto(raw)

    @JvmStatic
    fun convert(raw: ByteString): GetPlayLinkResponseBinding? =
      parseByteString(raw)

    @JvmStatic
    fun convert(raw: ByteArray): GetPlayLinkResponseBinding? =
      parseByteArray(raw)

    fun parseByteString(raw: ByteString): GetPlayLinkResponseBinding? {
      // A parse failure is logged via printStackTrace and turned into null, so callers of the byte
      // overloads must handle a null result.
      return try {
        fromProto(GetPlayLinkResponseMessage.parseFrom(raw))
      } catch (e: InvalidProtocolBufferException) {
        e.printStackTrace()
        null
      }
    }

    fun fromProto(pb: GetPlayLinkResponseMessage): GetPlayLinkResponseBinding {
      return GetPlayLinkResponseBinding().apply {
        // Generated protobuf getters return a default instance for an unset message field, so each
        // nested fromProto call here receives a non-null message even when lastVideo or nextVideo
        // is absent.
        rspHead = RspHeadBinding.fromProto(pb.rspHead)
        linkInfo = LinkInfoBinding.fromProto(pb.linkInfo)
        lastVideo = LinkInfoBinding.fromProto(pb.lastVideo)
        nextVideo = LinkInfoBinding.fromProto(pb.nextVideo)
      }
    }

    fun parseByteArray(raw: ByteArray): GetPlayLinkResponseBinding? {
      return try {
        fromProto(GetPlayLinkResponseMessage.parseFrom(raw))
      } catch (e: InvalidProtocolBufferException) {
        e.printStackTrace()
        null
      }
    }
  }

  override fun parseResponse(message: GetPlayLinkResponseMessage): GetPlayLinkResponseBinding =
    fromProto(message)
}
