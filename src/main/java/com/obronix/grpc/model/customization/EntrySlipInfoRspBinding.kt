/*
 * Turns an EntrySlipRsp protobuf message, given as bytes or already parsed, into a mutable Kotlin
 * holder of a response head and one entry slip. The byte overloads parse and delegate to the
 * message overload, which fills both fields through the nested bindings' convert methods, and
 * parseResponse reuses that same path.
 */
package com.obronix.grpc.model.customization

import com.obronix.grpc.model.RspHeadBinding
import com.synomex.protobuf.EntrySlipRsp
import parser.ResponseParser

data class EntrySlipInfoRspBinding(
  var rspHead: RspHeadBinding? = null,
  var entrySlip: EntrySlipInfoBinding? = null,
) : ResponseParser<EntrySlipInfoRspBinding, EntrySlipRsp> {
  /**
   * Ignores this instance's current fields and returns a new object built from the message.
   */
  override fun parseResponse(message: EntrySlipRsp): EntrySlipInfoRspBinding {
    return EntrySlipInfoRspBinding.convert(message)
  }

  companion object {

    @JvmStatic
    fun convert(raw: com.google.protobuf.ByteString): EntrySlipInfoRspBinding? {
      // Stays null if parsing throws InvalidProtocolBufferException, which is printed and
      // swallowed; other exceptions still propagate.
      var result: EntrySlipInfoRspBinding? = null
      try {
        result = convert(com.synomex.protobuf.EntrySlipRsp.parseFrom(raw))
      } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
        e.printStackTrace()
      }
      return result
    }

    @JvmStatic
    fun convert(raw: java.nio.ByteBuffer): EntrySlipInfoRspBinding? {
      var result: EntrySlipInfoRspBinding? = null
      try {
        result = convert(com.synomex.protobuf.EntrySlipRsp.parseFrom(raw))
      } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
        e.printStackTrace()
      }
      return result
    }

    @JvmStatic
    fun convert(raw: ByteArray): EntrySlipInfoRspBinding? {
      var result: EntrySlipInfoRspBinding? = null
      try {
        result = convert(com.synomex.protobuf.EntrySlipRsp.parseFrom(raw))
      } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
        e.printStackTrace()
      }
      return result
    }

    @JvmStatic
    fun convert(pb: com.synomex.protobuf.EntrySlipRsp): EntrySlipInfoRspBinding {
      return EntrySlipInfoRspBinding().apply {
        rspHead = RspHeadBinding.convert(pb.rspHead)
        entrySlip = EntrySlipInfoBinding.convert(pb.entrySlip)
      }
    }
  }
}
