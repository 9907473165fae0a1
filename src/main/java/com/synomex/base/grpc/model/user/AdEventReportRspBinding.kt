/*
 * Maps an AdEventReportRsp protobuf message, given either as a message or as serialized bytes,
 * onto a model that carries only its response head. Byte input is parsed first and yields null,
 * with the stack trace printed, when it is not valid protobuf. A parsed message goes through
 * fromProto, which hands the head to RspHeadBinding.convert.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.obronix.grpc.model.RspHeadBinding
import com.synomex.protobuf.AdEventReportRsp

data class AdEventReportRspBinding constructor(
        var rspHead: RspHeadBinding? = null) : ResponseParser<AdEventReportRspBinding, AdEventReportRsp> {
  /**
   * Ignores the receiver's state and returns a new instance built from the message.
   */
  override fun parseResponse(
    message: AdEventReportRsp,
  ): AdEventReportRspBinding {
      return fromProto(message)
  }

  companion object {
    @JvmStatic
    fun convert(bs: ByteArray): AdEventReportRspBinding? = parseBytes(bs)

    @JvmStatic
    fun convert(string: ByteString): AdEventReportRspBinding? = parseRaw(string)

    @JvmStatic
    fun convert(pb: AdEventReportRsp): AdEventReportRspBinding = fromProto(pb)

    private fun parseRaw(raw: ByteString): AdEventReportRspBinding? {
      try {
        val proto = AdEventReportRsp.parseFrom(raw)
        return fromProto(proto)
      } catch (t: InvalidProtocolBufferException) {
              t.printStackTrace()
      }
      return null
    }

    /**
     * Exception types other than InvalidProtocolBufferException are not caught here and reach the
     * caller.
     */
    private fun parseBytes(raw: ByteArray): AdEventReportRspBinding? {
      try {
        val proto = AdEventReportRsp.parseFrom(raw)
        return fromProto(proto)
      } catch (t: InvalidProtocolBufferException) {
              t.printStackTrace()
      }
      return null
    }

    private fun fromProto(pb: AdEventReportRsp): AdEventReportRspBinding {
      val model = AdEventReportRspBinding()
      model.rspHead = RspHeadBinding.convert(pb.rspHead)
      return model
    }
  }
}
