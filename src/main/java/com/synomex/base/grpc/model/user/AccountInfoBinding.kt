/*
 * Turns an AccountInfo protobuf message, or its serialized bytes, into a mutable Kotlin model that
 * holds the account type and id. Every entry point ends in fromProto, which builds a fresh
 * instance and copies both fields. The byte forms parse first and return null when the payload is
 * not valid protobuf.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.AccountInfo

data class AccountInfoBinding constructor(/* 账户类型 */
        var accountType: Int = 0,
        /* 账户标识 */
        var accountId: String = "") : ResponseParser<AccountInfoBinding, AccountInfo> {
  /**
   * Returns a new instance built from the message; the receiver's own fields are left unchanged.
   */
  override fun parseResponse(
    message: AccountInfo,
  ): AccountInfoBinding {
      return fromProto(message)
  }

  companion object {
    @JvmStatic
    fun convert(bs: ByteArray): AccountInfoBinding? = parseBytes(bs)

    @JvmStatic
    fun convert(string: ByteString): AccountInfoBinding? = parseRaw(string)

    @JvmStatic
    fun convert(pb: AccountInfo): AccountInfoBinding = fromProto(pb)

    /**
     * Only InvalidProtocolBufferException is caught, so any other failure still reaches the
     * caller. An empty payload parses to a default message and yields a model with default-valued
     * fields.
     */
    private fun parseRaw(raw: ByteString): AccountInfoBinding? {
      try {
        val proto = AccountInfo.parseFrom(raw)
        return fromProto(proto)
      } catch (t: InvalidProtocolBufferException) {
              t.printStackTrace()
      }
      return null
    }

    private fun parseBytes(raw: ByteArray): AccountInfoBinding? {
      try {
        val proto = AccountInfo.parseFrom(raw)
        return fromProto(proto)
      } catch (t: InvalidProtocolBufferException) {
              t.printStackTrace()
      }
      return null
    }

    private fun fromProto(pb: AccountInfo): AccountInfoBinding {
      val model = AccountInfoBinding()
      model.accountType = pb.accountType
      model.accountId = pb.accountId
      return model
    }
  }
}
