/*
 * Converts an EntrySlipList protobuf message, as bytes or parsed, into a holder whose list has one
 * EntrySlipInfoBinding per repeated entry. Byte overloads parse and fall through to the message
 * overload, and parseResponse uses that overload too, so every path shares one mapping.
 */
package com.obronix.grpc.model.customization

import com.synomex.protobuf.EntrySlipList
import parser.ResponseParser

data class EntrySlipItemsRspBinding(
  var entrySlipListList: List<EntrySlipInfoBinding> = emptyList(),
) : ResponseParser<EntrySlipItemsRspBinding, EntrySlipList> {
  override fun parseResponse(message: EntrySlipList): EntrySlipItemsRspBinding {
    return EntrySlipItemsRspBinding.convert(message)
  }

  companion object {

    @JvmStatic
    fun convert(raw: com.google.protobuf.ByteString): EntrySlipItemsRspBinding? {
      // Null only when the bytes fail protobuf parsing; the exception is printed, not rethrown.
      var result: EntrySlipItemsRspBinding? = null
      try {
        result = convert(com.synomex.protobuf.EntrySlipList.parseFrom(raw))
      } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
        e.printStackTrace()
      }
      return result
    }

    @JvmStatic
    fun convert(raw: java.nio.ByteBuffer): EntrySlipItemsRspBinding? {
      var result: EntrySlipItemsRspBinding? = null
      try {
        result = convert(com.synomex.protobuf.EntrySlipList.parseFrom(raw))
      } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
        e.printStackTrace()
      }
      return result
    }

    @JvmStatic
    fun convert(raw: ByteArray): EntrySlipItemsRspBinding? {
      var result: EntrySlipItemsRspBinding? = null
      try {
        result = convert(com.synomex.protobuf.EntrySlipList.parseFrom(raw))
      } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
        e.printStackTrace()
      }
      return result
    }

    @JvmStatic
    fun convert(pb: com.synomex.protobuf.EntrySlipList): EntrySlipItemsRspBinding {
      return EntrySlipItemsRspBinding().apply {
        // Keeps the wire order of the repeated field; an empty repeated field yields an empty
        // list, matching the constructor default, never null.
        entrySlipListList = pb.entrySlipListList.map { item ->
          EntrySlipInfoBinding.convert(item)
        }
      }
    }
  }
}
