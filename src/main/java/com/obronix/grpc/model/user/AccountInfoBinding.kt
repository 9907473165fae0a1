/*
 * Copies the type, id and email of an AccountInfo protobuf message into a mutable data class.
 * parseResponse and the AccountInfo overload of convert call fromProto directly. The ByteString
 * and ByteArray overloads parse the bytes first and, on InvalidProtocolBufferException, print the
 * stack trace and return null.
 */
package com.obronix.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.AccountInfo
import parser.ResponseParser

data class AccountInfoBinding(

    var accountType: Int = 0,
    var accountId: String = "",
    var accountEmail: String = "",

    ) : ResponseParser<AccountInfoBinding, AccountInfo> {

    /**
     * Builds a fresh object from message, and this instance's fields are neither read nor changed.
     */
    override fun parseResponse(message: AccountInfo): AccountInfoBinding {
        return fromProto(message)
    }

    companion object {
        fun fromProto(pb: AccountInfo): AccountInfoBinding {
            val binding = AccountInfoBinding()
            binding.accountType = pb.accountType
            binding.accountId = pb.accountId
            binding.accountEmail = pb.accountEmail

            return binding
        }

        @JvmStatic
        fun convert(accountInfo: AccountInfo): AccountInfoBinding {
            return fromProto(accountInfo)
        }

        /**
         * Only a parse failure is caught, so the result is null in that case and non-null
         * otherwise.
         */
        @JvmStatic
        fun convert(raw: ByteString): AccountInfoBinding? {
            return try {
                fromProto(AccountInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): AccountInfoBinding? {
            return try {
                fromProto(AccountInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
