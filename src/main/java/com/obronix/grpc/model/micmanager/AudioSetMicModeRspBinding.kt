/*
 * Wraps a RspHeadResponse protobuf message, which contributes only its response head, into a
 * mutable Kotlin holder. Byte overloads parse the input and delegate to the message overload;
 * parseResponse does the same for the ResponseParser interface, returning a new object rather than
 * filling the receiver.
 */
package com.obronix.grpc.model.micmanager

import com.obronix.grpc.model.RspHeadBinding
import com.synomex.protobuf.RspHeadResponse
import parser.ResponseParser

data class AudioSetMicModeRspBinding(
  var rspHead: RspHeadBinding? = null,
) : ResponseParser<AudioSetMicModeRspBinding, RspHeadResponse> {
  override fun parseResponse(message: RspHeadResponse): AudioSetMicModeRspBinding {
    return AudioSetMicModeRspBinding.convert(message)
  }

  companion object {

    @JvmStatic
    fun convert(raw: com.google.protobuf.ByteString): AudioSetMicModeRspBinding? {
      // A null result means the input was not a valid RspHeadResponse encoding; the stack trace is
      // printed and no exception reaches the caller.
      var result: AudioSetMicModeRspBinding? = null
      try {
        result = convert(com.synomex.protobuf.RspHeadResponse.parseFrom(raw))
      } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
        e.printStackTrace()
      }
      return result
    }

    @JvmStatic
    fun convert(raw: java.nio.ByteBuffer): AudioSetMicModeRspBinding? {
      var result: AudioSetMicModeRspBinding? = null
      try {
        result = convert(com.synomex.protobuf.RspHeadResponse.parseFrom(raw))
      } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
        e.printStackTrace()
      }
      return result
    }

    @JvmStatic
    fun convert(raw: ByteArray): AudioSetMicModeRspBinding? {
      var result: AudioSetMicModeRspBinding? = null
      try {
        result = convert(com.synomex.protobuf.RspHeadResponse.parseFrom(raw))
      } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
        e.printStackTrace()
      }
      return result
    }

    @JvmStatic
    fun convert(pb: com.synomex.protobuf.RspHeadResponse): AudioSetMicModeRspBinding {
      return AudioSetMicModeRspBinding().apply {
        // Protobuf getters return a default instance for an unset message field, so the nested
        // converter is handed a non-null message.
        rspHead = RspHeadBinding.convert(pb.rspHead)
      }
    }
  }
}
