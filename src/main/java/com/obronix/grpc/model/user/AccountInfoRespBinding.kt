/*
 * Turns an AccountVerifyRsp protobuf message into a mutable Kotlin holder. Raw bytes, as a
 * ByteString or ByteArray, are parsed into the message first, and all mapping then runs through
 * convert(pb). parseResponse lets the class act as a ResponseParser by delegating to that same
 * method. A parse failure is printed and returned as null rather than thrown.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.AccountVerifyRsp
import parser.ResponseParser

data class AccountInfoRespBinding(
    var rspHead: RspHeadBinding? = null,

    var accountInfoList: List<AccountInfoBinding> = emptyList(),

    var rewardFreeCnt: Int = 0,

    var verifyExpire: Long = 0,

    var loginAccountList: List<AccountInfoBinding> = emptyList(),

    ) : ResponseParser<AccountInfoRespBinding, AccountVerifyRsp> {
    override fun parseResponse(message: AccountVerifyRsp): AccountInfoRespBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): AccountInfoRespBinding? {
            // A malformed payload gives null here, so callers of both byte overloads must handle
            // null.
            return try {
                convert(AccountVerifyRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): AccountInfoRespBinding? {
            return try {
                convert(AccountVerifyRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: AccountVerifyRsp): AccountInfoRespBinding {
            // The result starts from the defaults and has every field overwritten, so the
            // receiver's own values never matter; parseResponse on any instance returns a new
            // object.
            return AccountInfoRespBinding().apply {
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Entries are mapped one by one in order, and an empty repeated field gives an
                // empty list.
                accountInfoList = pb.accountInfoList.map { AccountInfoBinding.fromProto(it) }
                rewardFreeCnt = pb.rewardFreeCnt
                verifyExpire = pb.verifyExpire
                loginAccountList = pb.loginAccountList.map { AccountInfoBinding.fromProto(it) }
            }
        }
    }
}
