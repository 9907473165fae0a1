/*
 * Reads an AfReportResponse protobuf into a model whose single field is the response head,
 * starting from a parsed message, a ByteString or a byte array. The three convert overloads and
 * parseResponse all end in fromProto. The two byte paths catch InvalidProtocolBufferException,
 * print it and return null, so callers of those overloads must handle a null result.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.AfReportResponse

data class AfReportResponseBinding constructor(
        var rspHead: RspHeadBinding? = null) : ResponseParser<AfReportResponseBinding, AfReportResponse> {
  /**
   * The result is a fresh object; calling this on an existing binding does not update it.
   */
  override fun parseResponse(
    message: AfReportResponse,
  ): AfReportResponseBinding {
      return fromProto(message)
  }

  companion object {
    @JvmStatic
    fun convert(bs: ByteArray): AfReportResponseBinding? = parseBytes(bs)

    @JvmStatic
    fun convert(string: ByteString): AfReportResponseBinding? = parseRaw(string)

    @JvmStatic
    fun convert(pb: AfReportResponse): AfReportResponseBinding = fromProto(pb)

    private fun parseRaw(raw: ByteString): AfReportResponseBinding? {
      try {
        val proto = AfReportResponse.parseFrom(raw)
        return fromProto(proto)
      } catch (t: InvalidProtocolBufferException) {
              t.printStackTrace()
      }
      return null
    }

    private fun parseBytes(raw: ByteArray): AfReportResponseBinding? {
      try {
        val proto = AfReportResponse.parseFrom(raw)
        return fromProto(proto)
      } catch (t: InvalidProtocolBufferException) {
              t.printStackTrace()
      }
      return null
    }

    private fun fromProto(pb: AfReportResponse): AfReportResponseBinding {
      val model = AfReportResponseBinding()
      model.rspHead = RspHeadBinding.convert(pb.rspHead)
      return model
    }
  }
}
