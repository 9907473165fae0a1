/*
 * Converts an AccountInfoResp protobuf message, or its serialized bytes, into a mutable model with
 * the response head, the list of account entries and the free-reward count. The byte overloads
 * parse first and give null on malformed protobuf. All paths then go through fromProto, which
 * hands the head to RspHeadBinding.convert and each list entry to AccountInfoBinding.convert.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.AccountInfoResp

data class AccountInfoRespBinding constructor(
        var rspHead: RspHeadBinding? = null,
        /* 账户信息 */
        var accountInfoList: List<AccountInfoBinding> = emptyList(),
        /* 免费领取次数 */
        var rewardFreeCnt: Int = 0) : ResponseParser<AccountInfoRespBinding, AccountInfoResp> {
  /**
   * Builds and returns a separate instance; this object is not filled in.
   */
  override fun parseResponse(
    message: AccountInfoResp,
  ): AccountInfoRespBinding {
      return fromProto(message)
  }

  companion object {
    @JvmStatic
    fun convert(bs: ByteArray): AccountInfoRespBinding? = parseBytes(bs)

    @JvmStatic
    fun convert(string: ByteString): AccountInfoRespBinding? = parseRaw(string)

    @JvmStatic
    fun convert(pb: AccountInfoResp): AccountInfoRespBinding = fromProto(pb)

    private fun parseRaw(raw: ByteString): AccountInfoRespBinding? {
      try {
        val proto = AccountInfoResp.parseFrom(raw)
        return fromProto(proto)
      } catch (t: InvalidProtocolBufferException) {
              t.printStackTrace()
      }
      return null
    }

    private fun parseBytes(raw: ByteArray): AccountInfoRespBinding? {
      try {
        val proto = AccountInfoResp.parseFrom(raw)
        return fromProto(proto)
      } catch (t: InvalidProtocolBufferException) {
              t.printStackTrace()
      }
      return null
    }

    private fun fromProto(pb: AccountInfoResp): AccountInfoRespBinding {
      val model = AccountInfoRespBinding()
      model.rspHead = RspHeadBinding.convert(pb.rspHead)
      // The elements are AccountInfo messages, so the non-null overload of
      // AccountInfoBinding.convert is picked and every entry is kept in order. For example, a
      // proto list of three accounts yields three bindings.
      model.accountInfoList = pb.accountInfoList.mapNotNull { AccountInfoBinding.convert(it) }
      model.rewardFreeCnt = pb.rewardFreeCnt
      return model
    }
  }
}
